/*
 * Shows a cancellation screen for one telematics contract whose id arrives in the fragment
 * arguments. It loads the contract's packages and basic functions, a second usage record for a
 * Wi-Fi service, and the list of cancellation reasons, then shows them as an expandable package
 * list, a fixed-height basic-function list and a radio group. The package and Wi-Fi calls are
 * chained, so both responses are in hand before initData builds the view models that
 * setBasicFunctionList and setRecycleView display. Choosing a reason enables the cancel button. A
 * confirmed tap posts the reason code and free text, then either refreshes member state and shows
 * a notice dialog, or pushes the completion screen.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsBasicFunction;
import jp.melrelix.mypage.api.model.TelematicsSubaruCarDeNetData;
import jp.melrelix.mypage.api.model.TelematicsUnSubscribeServiceInfo;
import jp.melrelix.mypage.api.model.TelematicsUnsubscribeOptions;
import jp.melrelix.mypage.api.model.TelematicsUnsubscribePackageListItem;
import jp.melrelix.mypage.api.request.RequestUnsubscribeTelematicsMember;
import jp.melrelix.mypage.api.response.ResponseTelematicsUnsubscribe;
import jp.melrelix.mypage.api.response.ResponseTelematicsUnsubscribeOptions;
import jp.melrelix.mypage.api.response.ResponseTelematicsUnsubscribePackageInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsUnsubscribeSubaruCarDeNetInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsUnsubscribeBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsUnsubscribeBasicFunctionBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsUnsubscribeContentItemBinding;
import jp.melrelix.mypage.ui.telematics.viewmodel.PackageContentItemViewModel;
import jp.melrelix.mypage.ui.telematics.viewmodel.PackageOptionItemViewModel;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 *  テレマ解約Fragmentクラスです。
 */
@BaseActivity.ActionBarTitle(R.string.telematics_unregister_member_title)
@Tracker.TrackScreen("telematics|unsubscribe")
public class TelematicsUnsubscribeFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the contract id; the package-info call, the Wi-Fi
     * usage call and the cancel request all read it back, so the fragment must be created through
     * newInstance.
     */
    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";

    /**
     * Set in onCreateView and cleared in onDestroyView; the API subscriptions that use it are
     * bound to DESTROY_VIEW, so their callbacks stop before it becomes null.
     */
    private FragmentTelematicsUnsubscribeBinding binding;

    public static TelematicsUnsubscribeFragment newInstance(final String contractId) {
        final TelematicsUnsubscribeFragment result = new TelematicsUnsubscribeFragment();
        final Bundle args = new Bundle();
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, contractId);
        result.setArguments(args);
        return result;
    }

    private RecyclerView recyclerView;
    /**
     * Raw package list from the package-info response; initData iterates it, so it must be set
     * before initData runs.
     */
    private List<TelematicsUnsubscribePackageListItem> packageEntityInfo;
    private List<TelematicsBasicFunction> telematicsBasicFunctionsList;
    private TelematicsSubaruCarDeNetData telematicsSubaruCarDeNetData;
    /**
     * Scratch list rebuilt for each package inside initData; afterwards it only points at the last
     * list created, while each option view model keeps its own list.
     */
    private List<PackageContentItemViewModel> packageContentItemViewModelList;
    private List<PackageOptionItemViewModel> packageOptionItemViewModelList;
    /**
     * Assigned near the end of onCreateView and read by the radio button click listener and the
     * touch listener, which can only fire once the returned view is on screen.
     */
    LinearLayout frameMainLayout;
    InputMethodManager inputMethodManager;

    /**
     * Wires every data load and user interaction of the screen in one pass and returns the
     * inflated root view.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // DataBindingライブラリでXMLからFragment用のBindingクラスを生成
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_unsubscribe, container, false);

        recyclerView = binding.packageRecycleView;

        // The Wi-Fi usage call is made only after the package response arrives, so both responses
        // are in scope together; if either is unsuccessful nothing is displayed and no error is
        // shown.
        callPackageInfo().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(responsePackageInfo -> {
            callUnsubscribeSUBARUCarDeNetInfo().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(responseSUBARUCarDeNetInfo -> {
                if (responsePackageInfo.isSuccessful() && responseSUBARUCarDeNetInfo.isSuccessful()) {
                    packageEntityInfo = responsePackageInfo.body().data.packageList;
                    telematicsBasicFunctionsList = responsePackageInfo.body().data.basicFunctionList;
                    telematicsSubaruCarDeNetData = new TelematicsSubaruCarDeNetData();
                    // The Wi-Fi record is kept only when its service name is non-null and
                    // non-empty; otherwise a freshly constructed object is used, and initData adds
                    // the extra option row only when that object's name is non-null.
                    if (responseSUBARUCarDeNetInfo.body().data != null
                            && responseSUBARUCarDeNetInfo.body().data.wifiServiceName != null
                            && !"".equals(responseSUBARUCarDeNetInfo.body().data.wifiServiceName)) {
                        telematicsSubaruCarDeNetData = responseSUBARUCarDeNetInfo.body().data;
                    }
                    // Order matters: initData builds packageOptionItemViewModelList and reads the
                    // Wi-Fi data, and setRecycleView hands that list to the adapter.
                    initData();
                    setBasicFunctionList();
                    setRecycleView();
                }
            });
        });

        // Reason options load independently of the package calls, so the radio buttons may appear
        // before or after the package list.
        callUnsubscribeGetOption().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(responseGetOption -> {
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // Radio ids start at 1 and increase per option, e.g. three reasons get ids 1, 2 and 3;
            // RadioGroup reports -1 when nothing is checked, so the later "id > 0" mapping means a
            // reason is selected.
            int li = 1;
            // ラジオボタン作成
            for (final TelematicsUnsubscribeOptions data : responseGetOption.body().data) {
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setLayoutParams(params);
                // From the second button on, a top margin of 30 pixels is written into the layout
                // params to space the buttons apart.
                if (li > 1) {
                    // 間隔
                    params.setMargins(params.leftMargin,
                            30,
                            params.rightMargin,
                            params.bottomMargin);
                }
                // The option code travels in the view tag and is read back from the checked button
                // when the cancel request is built.
                radioButton.setTag(data.optionCode);
                radioButton.setText(data.unsubscribingReason);
                radioButton.setId(li);
                // Content descriptions are zero-based, so the button with id 1 is labelled
                // "radioBtn_0".
                radioButton.setContentDescription("radioBtn_" + (li - 1));
                // Tapping a reason hides the soft keyboard and moves focus from the free-text
                // field to the main layout, the same steps the layout's touch listener performs.
                radioButton.setOnClickListener(v -> {
                    inputMethodManager.hideSoftInputFromWindow(frameMainLayout.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // 指定した親Viewにフォーカスを移動する
                    frameMainLayout.requestFocus();
                    binding.editReasonDetail.clearFocus();
                });
                li++;
                binding.radioReason.addView(radioButton);
            }
        });

        // Sets the button's content description on every checked-state change; the mapped boolean
        // is not used here.
        RxRadioGroup.checkedChanges(binding.radioReason)
                .map(Button -> Button > 0)
                .subscribe(Button -> {
                    binding.btnUnregister.setContentDescription("unsubscribeBtn");
                });

        // 理由が選択されている場合のみ解約ボタンを有効にする
        RxRadioGroup.checkedChanges(binding.radioReason)
                .map(Button -> Button > 0).subscribe(RxView.enabled(binding.btnUnregister));
        // throttleFirst drops taps within 500 ms of an accepted one, e.g. taps at 0 ms and 300 ms
        // give one dialog, while a further tap at 600 ms gives another.
        RxView.clicks(binding.btnUnregister).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            binding.btnUnregister.setEnabled(false);
            // Only a Positive answer continues; any other button ends the flow without sending a
            // request.
            RxAlertDialog.showYesNoAlert(getActivity(), null, getString(R.string.alert_unregister_telematics_confirm_message2))
                    .filter(button -> button == RxAlertDialog.Button.Positive)
                    .subscribe(button -> {
                        // リクエスト情報設定
                        RequestUnsubscribeTelematicsMember requestInfo = new RequestUnsubscribeTelematicsMember();
                        // getCheckedRadioButtonId returns the 1-based id assigned when the buttons
                        // were created, and the matching button is looked up in the group to read
                        // its tag.
                        RadioButton checkedRadioButton = (RadioButton) binding.radioReason.findViewById(binding.radioReason.getCheckedRadioButtonId());
                        requestInfo.custcontractId = getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);
                        requestInfo.optionCode = checkedRadioButton.getTag().toString();
                        requestInfo.unsubscribeReasonFreeInput = binding.editReasonDetail.getText().toString();
                        // リクエスト実行
                        callUnsubscribeUnsubscribe(requestInfo).subscribe(responseUnsubscribeUnsubscribe -> {
                            // An unsuccessful response leaves the screen as it is, with no
                            // message.
                            if (responseUnsubscribeUnsubscribe.isSuccessful()) {
                                // responseにデータあり：　利用状況に状態の変更あり
                                String noticeMessageForAction = responseUnsubscribeUnsubscribe.body().data.noticeMessageForAction;
                                // A non-empty notice means the service status changed, and the
                                // notice path refreshes member data before showing it; an empty or
                                // null notice goes straight to the completion screen.
                                if (!StringUtils.isNullOrEmpty(noticeMessageForAction)) {
                                    // 状態の変更がある場合、お知らさせる量をダイアログで表示する
                                    showNoticeMessageForAction(noticeMessageForAction);
                                } else {
                                    // 解約完了画面へ遷移する
                                    ApiServiceManager.setTelemaPattern();
                                    pushContents(new TelematicsCancellationCompletionFragment(),
                                            null);
                                }
                            }
                        });

                    });
            binding.btnUnregister.setEnabled(true);
        });

        // ソフトキーボードが表示されている場合は解約ボタンを表示しない
        getBaseActivity().observeSoftKeyboardEvent().compose(bindToLifecycle())
                .map(softKeyboardEvent -> !softKeyboardEvent.opened)
                .subscribe(RxView.visibility(binding.btnUnregister, View.INVISIBLE));

        // Looked up here, after the listeners that use it are set up, since none of them can run
        // before the view is returned.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        frameMainLayout = binding.mainLayout;

        // BODYのダミーのタッチイベントを定義します。
        frameMainLayout.setOnTouchListener(new View.OnTouchListener() {

            // Fires for touches that reach the main layout itself, i.e. taps that no child view
            // handles.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the initial press is acted on; move and up events are still consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // ソフトキーボードが開いている場合
                    if (inputMethodManager.isAcceptingText()) {
                        inputMethodManager.hideSoftInputFromWindow(frameMainLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // ダミーのタッチイベントが発生した場合は、これを実行する
                    // フォーカスが当たる（TextView等）要素の一番親の要素にフォーカスを当てる（タッチイベント発生時に）。
                    // 理由詳細の入力欄からフォーカスを外す
                    frameMainLayout.requestFocus();
                    binding.editReasonDetail.clearFocus();
                }
                // Returning true consumes every event delivered here, so the layout keeps
                // receiving the rest of each gesture after ACTION_DOWN.
                return true;
            }

        });


        // Returned before any network callback above has run; the lists and radio buttons are
        // filled in later as responses arrive.
        return binding.getRoot();
    }

    /**
     * 利用状況に状態の変更がある場合、お知らさせる量をダイアログで表示する
     *
     * @param noticeMessageForAction ダイアログ表示内容
     */
    private void showNoticeMessageForAction(final String noticeMessageForAction){
        // キャッシュの車両リストデータに更新フラグを設定
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);

        // 会員情報を取得し、テレマパターンを設定する
        ApiServiceManager.mySubaruApi().getMember().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(responseGetMember -> {
            // Runs only after the member response arrives, whatever its status; the response
            // itself is not read.
            ApiServiceManager.setTelemaPattern();
            // The preferences file is named after ApiServiceManager's class name; commit writes
            // synchronously, so the flag is stored before the dialog appears.
            SharedPreferences sp = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
            sp.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit(); // 画面遷移利用フラグを保持
            // Pressing OK closes the modal through modalDismiss(true).
            RxAlertDialog.showAlert(getActivity(), null, noticeMessageForAction, "OK", null, false).filter(button -> button == RxAlertDialog.Button.Positive)
                    .subscribe(button -> modalDismiss(true));
        });
    }

    /**
     * 表示のデータを準備する。
     */
    private void initData() {
        List<String> unsubscribePackageCarDeNetContentList = new ArrayList<>();
        // Rebuilt from scratch on each call: one option per package in response order, plus at
        // most one Wi-Fi option at the end.
        packageOptionItemViewModelList = new ArrayList<>();
        // パッケージごと内容リストを生成
        for (TelematicsUnsubscribePackageListItem packageItem : packageEntityInfo) {
            // For example, a package with two services yields three rows: two plain service names
            // and a final link row with the intro display name and URL.
            packageContentItemViewModelList = new ArrayList<>();
            for (TelematicsUnSubscribeServiceInfo serviceInfo : packageItem.telematicsServiceList) {
                // Each service becomes a row with a null URL, which ContentListAdapter and the
                // height loop treat as plain text without a link.
                packageContentItemViewModelList.add(new PackageContentItemViewModel(serviceInfo.telemaFunctionName, null));
            }
            // パッケージ紹介リンク追加
            packageContentItemViewModelList.add(new PackageContentItemViewModel(packageItem.packageIntroUrlDispName, packageItem.packageIntroUrl));
            // 選択用のオプション(パッケージ)リストを生成
            packageOptionItemViewModelList.add(new PackageOptionItemViewModel(packageItem.packageName, packageContentItemViewModelList));
        }
        // パッケージ情報とは別で、SUBARUカーデッネットの利用状況に契約がある場合、表示情報を追加する
        if (telematicsSubaruCarDeNetData.wifiServiceName != null) {
            // The Wi-Fi option gets two rows: the service name as plain text, and a link labelled
            // by a string resource that points to the service intro URL.
            packageContentItemViewModelList = new ArrayList<>();
            packageContentItemViewModelList.add(new PackageContentItemViewModel(telematicsSubaruCarDeNetData.wifiServiceName, null));
            // SUBARUカーデッネットのリンクを追加する
            packageContentItemViewModelList.add(new PackageContentItemViewModel(getResources().getString(R.string.telematics_unsubscribe_subaru_car_de_net_display_name), telematicsSubaruCarDeNetData.wifiServiceIntroductionUrl));
            packageOptionItemViewModelList.add(new PackageOptionItemViewModel(telematicsSubaruCarDeNetData.wifiServiceName, packageContentItemViewModelList));
        }
    }

    /**
     * 解約するオプション（パッケージ）のRecyclerViewを表示する。
     */
    private void setRecycleView() {
        // アダプタを設定します
        PackageOptionItemAdapter adapter = new PackageOptionItemAdapter(packageOptionItemViewModelList);
        recyclerView.setAdapter(adapter);
        // アイテムのサイズは固定しない
        recyclerView.setHasFixedSize(false);
    }

    /**
     * テレマONLS基本機能のListViewを表示する。
     */
    private void setBasicFunctionList() {
        // アダプタを設定します
        BasicFunctionListAdapter adapter = new BasicFunctionListAdapter(telematicsBasicFunctionsList);
        // 高さ計算
        ViewGroup.LayoutParams paramsParent = binding.basicFunctionList.getLayoutParams();
        // Height is reset to zero, then set to one row dimension times the number of functions, so
        // the ListView is tall enough to show every row at once; e.g. 4 functions with a 40px row
        // give 160px.
        paramsParent.height = 0;
        Integer listItemsSize = telematicsBasicFunctionsList.size();
        paramsParent.height += (int) (getResources().getDimension(R.dimen.telematics_unsubscribe_list_item_basic_function) * listItemsSize);
        binding.basicFunctionList.setLayoutParams(paramsParent);
        binding.basicFunctionList.setAdapter(adapter);
    }

    /**
     * テレマ基本機能のアダプタクラスです。
     */
    private class BasicFunctionListAdapter extends ArrayAdapter<TelematicsBasicFunction> {
        /**
         * Same list that is passed to the ArrayAdapter super constructor; getView reads items from
         * this field.
         */
        List<TelematicsBasicFunction> dataList;

        public BasicFunctionListAdapter(List<TelematicsBasicFunction> dataList) {
            // Resource id 0 is passed because getView inflates its own layout through data
            // binding.
            super(getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // binding取得
            ListItemTelematicsUnsubscribeBasicFunctionBinding binding;
            // A recycled row is rebound rather than inflated again; a new row is inflated with
            // attachToRoot false, so the ListView adds it itself.
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_telematics_unsubscribe_basic_function, parent, false);
            }
            // リストからModelクラス取得
            TelematicsBasicFunction basicFunction = dataList.get(position);

            View layout = binding.getRoot();

            // 基本機能名を表示する
            TextView basicFunctionNameTextView = (TextView) layout.findViewById(R.id.basicFunctionName);
            // Each function name is shown with a "・" bullet prefix.
            basicFunctionNameTextView.setText("・" + basicFunction.getBasicFunctionName());

            // Bindingからレイアウトを取得して返す
            return binding.getRoot();
        }
    }

    /**
     * 契約しているパッケージの内容のListViewを表示する。
     */
    public class PackageOptionItemAdapter extends RecyclerView.Adapter<PackageOptionItemAdapter.PackageOptionItemVH> {

        /**
         * Same list instance as packageOptionItemViewModelList; expansion state lives in these
         * view models, so it survives view recycling.
         */
        List<PackageOptionItemViewModel> packageOptionItemViewModelsList;
        Context context = null;

        /**
         * Holds the row views of one package option; clicking the arrow flips that option's
         * expanded state.
         */
        public class PackageOptionItemVH extends RecyclerView.ViewHolder {
            TextView vehicleListItemNumber;
            LinearLayout linearLayout, expandableLayout;
            ImageView imageRight;
            ListView contentList;

            public PackageOptionItemVH(View itemView) {
                super(itemView);
                vehicleListItemNumber = (TextView) itemView.findViewById(R.id.vehicleListItemNumber);
                linearLayout = (LinearLayout) itemView.findViewById(R.id.linearInsideCardView);
                expandableLayout = (LinearLayout) itemView.findViewById(R.id.expandableView);
                imageRight = (ImageView) itemView.findViewById(R.id.arrow);
                contentList = (ListView) itemView.findViewById(R.id.contentList);
                imageRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //クリックしたパッケージアイテムの情報を取得します
                        PackageOptionItemViewModel packageOptionItemViewModel = packageOptionItemViewModelsList.get(getAdapterPosition());
                        // Flips the flag in the view model, then notifyItemChanged rebinds this
                        // position so onBindViewHolder shows or hides the contents and rotates the
                        // arrow.
                        packageOptionItemViewModel.setExpandable(!packageOptionItemViewModel.isExpandable());
                        notifyItemChanged(getAdapterPosition());

                    }
                });
            }
        }

        public PackageOptionItemAdapter(List<PackageOptionItemViewModel> packageOptionItemViewModelList) {
            this.packageOptionItemViewModelsList = packageOptionItemViewModelList;
        }

        @Override
        public PackageOptionItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_telematics_unsubscribe_item, parent, false);
            context = parent.getContext();
            return new PackageOptionItemVH(view);
        }

        @Override
        public void onBindViewHolder(PackageOptionItemVH holder, int position) {
            PackageOptionItemViewModel packageOptionItemViewModel = packageOptionItemViewModelsList.get(position);
            holder.vehicleListItemNumber.setText(packageOptionItemViewModel.getPackageNm());
            // Expanded items show the content layout and rotate the arrow 180 degrees; collapsed
            // items hide the layout with GONE and reset the rotation to 0.
            boolean isExpandable = packageOptionItemViewModelsList.get(position).isExpandable();
            holder.expandableLayout.setVisibility(isExpandable ? View.VISIBLE : View.GONE);
            holder.linearLayout.setBackgroundResource(R.drawable.bg_txt_unsubscribe_transparent);
            holder.imageRight.setRotation(isExpandable ? 180f : 0f);
            // 高さ計算
            ViewGroup.LayoutParams paramsParent = holder.contentList.getLayoutParams();
            // The inner ListView's height is summed row by row: rows with a null URL use the plain
            // height dimension, link rows use the link height, and each row adds the divider
            // height; e.g. two plain rows and one link row give 2 × (plain + divider) + (link +
            // divider).
            paramsParent.height = 0;
            Integer listItemsSize = packageOptionItemViewModelsList.get(position).getPackageContents().size();
            for (int index = 0; index < listItemsSize; index++) {
                if (packageOptionItemViewModelsList.get(position).getPackageContents().get(index).getContentUrl() == null) {
                    paramsParent.height += (int) (getResources().getDimension(R.dimen.telematics_unsubscribe_list_item_height_without_url) + holder.contentList.getDividerHeight());
                } else {
                    paramsParent.height += (int) (getResources().getDimension(R.dimen.telematics_package_select_list_item_height_with_url) + holder.contentList.getDividerHeight());
                }
            }
            holder.contentList.setLayoutParams(paramsParent);
            holder.contentList.deferNotifyDataSetChanged();
            // アダプタを設定します
            ContentListAdapter adapter = new ContentListAdapter(packageOptionItemViewModelsList.get(position).getPackageContents());
            // A new ContentListAdapter is created on every bind, over the current option's content
            // list.
            holder.contentList.setAdapter(adapter);
            // The label is indexed by adapter position, e.g. "packageAccordionLabel_0" for the
            // first option.
            holder.linearLayout.setContentDescription("packageAccordionLabel_" + position);
        }

        @Override
        public int getItemCount() {
            // One item per option view model, including the Wi-Fi option when present.
            return packageOptionItemViewModelsList.size();
        }
    }

    /**
     * パッケージ内容のアダプタクラスです。
     */
    private class ContentListAdapter extends ArrayAdapter<PackageContentItemViewModel> {
        /**
         * Rows of one option; getView reads items from this field.
         */
        List<PackageContentItemViewModel> dataList;

        // コンストラクタ
        public ContentListAdapter(List<PackageContentItemViewModel> dataList) {
            super(getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // binding取得
            ListItemTelematicsUnsubscribeContentItemBinding binding;
            // Reuses a recycled row by rebinding it; otherwise inflates a new one.
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_telematics_unsubscribe_content_item, parent, false);
            }
            // リストからModelクラス取得
            PackageContentItemViewModel depts = dataList.get(position);

            View layout = binding.getRoot();

            // 内容を表示する
            TextView contentNmTextView = (TextView) layout.findViewById(R.id.contentNm);
            // リンク表示する
            TextView contentUrlTextView = (TextView) layout.findViewById(R.id.contentUrl);
            // url
            if (depts.getContentUrl() != null) {
                // The URLSpan covers the whole text, so the full display name is the link, and
                // LinkMovementMethod makes the span open its URL when tapped.
                final SpannableString content = new SpannableString(depts.getContent());
                content.setSpan(new URLSpan(depts.getContentUrl()), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentUrlTextView.setText(content);
                contentUrlTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // A link row hides the name view; a plain row hides the link view and shows a "・"
                // bullet before the text.
                contentNmTextView.setVisibility(View.GONE);
            } else {
                contentUrlTextView.setVisibility(View.GONE);
                contentNmTextView.setText("・" + depts.getContent());
            }


            // Bindingからレイアウトを取得して返す
            return binding.getRoot();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment no longer holds the destroyed view hierarchy; the subscriptions
        // bound to DESTROY_VIEW end at the same point.
        binding = null;
    }


    /**
     * パッケージ情報を取得する
     *
     * @return Observable<Response<ResponseTelematicsUnsubscribePackageInfo>>
     */
    private Observable<Response<ResponseTelematicsUnsubscribePackageInfo>> callPackageInfo() {
        // Requests package info for the contract id from the arguments; the caller reads
        // data.packageList and data.basicFunctionList from the response.
        return ApiServiceManager.telematicsApi()
                .Unsubscribe_getPackageInfo(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID));
    }

    /**
     * 解約オプション一覧
     *
     * @return Observable<Response<ResponseTelematicsUnsubscribeOptions>>
     */
    private Observable<Response<ResponseTelematicsUnsubscribeOptions>> callUnsubscribeGetOption() {
        // The reason options need no contract id; each option supplies an optionCode and a display
        // reason.
        return ApiServiceManager.telematicsApi()
                .Unsubscribe_GetOptions();
    }

    /**
     * 解約
     *
     * @param requestInfo リクエスト情報
     * @return Observable<Response<ResponseTelematicsUnsubscribe>>
     */
    private Observable<Response<ResponseTelematicsUnsubscribe>> callUnsubscribeUnsubscribe(RequestUnsubscribeTelematicsMember requestInfo) {
        // The confirm handler subscribes to this without a lifecycle binding, and only a
        // successful response is read.
        return ApiServiceManager.telematicsApi()
                .Unsubscribe_Unsubscribe(requestInfo);
    }

    /**
     * SUBARUカーデッネットの利用状況
     *
     * @return Observable<Response<ResponseTelematicsUnsubscribeSubaruCarDeNetInfo>>
     */
    private Observable<Response<ResponseTelematicsUnsubscribeSubaruCarDeNetInfo>> callUnsubscribeSUBARUCarDeNetInfo() {
        // Wi-Fi usage info for the same contract id; its data may be null, which onCreateView
        // checks before use.
        return ApiServiceManager.telematicsApi()
                .Unsubscribe_SUBARUCarDeNetInfo(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID));
    }
}
