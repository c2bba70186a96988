/*
 * Shows the telematics package choice for a provisional contract and saves it. onCreateView reads
 * the contract ID from the arguments and requests the package info; initData turns the reply into
 * one base view model plus an option list sorted by sortNumber. setRecycleView hands both lists to
 * PackageOptionItemAdapter instances, whose row clicks flip the selected and expandable flags on
 * those same view model objects. The next button later reads the flags and sends the base package
 * plus each selected option to the save API, then either opens the consent screen or, when the
 * server returns a notice message, shows it through showNoticeMessageForAction. Both network
 * subscriptions end with the view, and onDestroyView clears the view references they use.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsFunctionInfo;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectRegistOptionPackageInfo;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectRegisterAllPackageInfo;
import jp.melrelix.mypage.api.request.RequestSavePackage;
import jp.melrelix.mypage.api.request.RequestSavePackageEntity;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.api.response.ResponseTelematicsPackageSelectRegistInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsPackageSelectionRegistrationBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsPackageSelectRegistContentItemBinding;
import jp.melrelix.mypage.ui.telematics.viewmodel.PackageSelectRegistItemViewModel;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * (新車・添付)パッケージ選択登録
 * <p>
 *
 * TELEMA_パッケージ選択・登録画面
 * </p>
 */
@BaseActivity.ActionBarTitle(R.string.telematics_package_select_regist_header)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|package")
public class TelematicsPackageSelectionRegistrationFragment extends BaseFragment {

    // 背景色：透明
    private static final int BACKGROUND_COLOR_TRANSPARENT = Color.TRANSPARENT;

    // Argument key
    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    // 車待契約ID（仮）
    private String temporaryTelematicsContractId = "";

    // レイアウト
    private FragmentTelematicsPackageSelectionRegistrationBinding binding;

    // 選択パッケージリスト（オプションパッケージ）
    private List<RequestSavePackageEntity> requestSelectPackageList; //各パッケージの入力データを格納するListを作成

    // データ
    // 必須パッケージデータ配列
    private List<PackageSelectRegistItemViewModel> basePackageItemViewModelList;
    // オプションパッケージデータ配列
    private List<PackageSelectRegistItemViewModel> optionPackageItemViewModelList;

    //  Telematicsパッケージ選択・登録リスト情報
    private TelematicsPackageSelectRegisterAllPackageInfo telematicsPackageSelectRegisterAllPackageInfo;

    // パッケージリスト（必須パッケージ非表示用）
    private RecyclerView recyclerView;

    /**
     * Holds the option packages, while recyclerView above holds the single base package; both are
     * set in onCreateView and cleared in onDestroyView.
     */
    private RecyclerView recyclerView2;

    // 最後に切り替えたパッケージの選択状態
    boolean selected = false;

    /**
     * Android recreates fragments through this no-argument constructor, so the contract ID has to
     * travel in the arguments Bundle that newInstance sets, not through constructor parameters.
     */
    public TelematicsPackageSelectionRegistrationFragment() {
    }

    /**
     * 実例化
     *
     * @param temporaryTelematicsContractId 車待契約ID（仮）
     * @return Fragment
     */
    public static TelematicsPackageSelectionRegistrationFragment newInstance(String temporaryTelematicsContractId) {
        // onCreateView reads the ID back under the same key; a fragment built without newInstance
        // has no arguments Bundle for it to read.
        TelematicsPackageSelectionRegistrationFragment fragment = new TelematicsPackageSelectionRegistrationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The package-info request runs asynchronously, so the next button can be tapped before any
     * list exists; the click handler's null check covers that gap.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // layout初期化
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_package_selection_registration, container, false);

        // 引数を取得
        Bundle arg = getArguments();

        // 車待契約ID（仮）
        temporaryTelematicsContractId = arg.getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);

        // Each RecyclerView receives its adapter only after the info response arrives, in
        // setRecycleView.
        recyclerView = binding.packageRecycleView;
        recyclerView2 = binding.packageRecycleView2;

        // 選択パッケージのデータを取得
        callGetPackageInfoListEntityByTemporaryContractId()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(responseTelematicsPackageSelectRegistInfoResponse -> {
            // An unsuccessful response leaves the lists null. The next-button handler then does
            // nothing.
            if (responseTelematicsPackageSelectRegistInfoResponse.isSuccessful()) {

                // The body's data becomes the shared package info that initData and the save
                // request both read later.
                ResponseTelematicsPackageSelectRegistInfo responseInfo = responseTelematicsPackageSelectRegistInfoResponse.body();

                // 契約情報取得
                telematicsPackageSelectRegisterAllPackageInfo = responseInfo.data;

                // データ初期化
                initData();

                // リスト設定
                setRecycleView();

                // After initData the option list is never null, only possibly empty, so this test
                // really asks whether the response held any option packages; with none, the second
                // list block and its message are hidden.
                if (optionPackageItemViewModelList != null && optionPackageItemViewModelList.size() > 0) {
                    binding.textMessage3.setVisibility(View.VISIBLE);

                } else {
                    binding.packageLayoutView2.setVisibility(View.GONE);
                    binding.textMessage2.setVisibility(View.GONE);
                }

                // 新車時必須パッケージが無償の場合
                if (basePackageItemViewModelList.get(0).isFree()) {

                    // Title choice: when options exist, header2 is used whether or not the base
                    // package is free; with no options, the title names the base package, and a
                    // free base package also states its free term.
                    if (optionPackageItemViewModelList != null && optionPackageItemViewModelList.size() > 0) {
                        binding.titleLabel.setText(getString(R.string.telematics_package_select_regist_header2));
                        // オプションパッケージが存在す
                        binding.textMessage1.setVisibility(View.VISIBLE);
                    } else {
                        // 無償期間（YY年）
                        String freeTerm;
                        // 契約期間は12で割ること
                        if (basePackageItemViewModelList.get(0).getFreeTerm() % 12 == 0) {
                            // freeTerm counts months: 36 passes the % 12 test and gives "3"
                            // followed by the year suffix, 18 fails it and gives "18" with the
                            // month suffix, and 0 also passes and gives "0" with the year suffix.
                            freeTerm = basePackageItemViewModelList.get(0).getFreeTerm() / 12 + getString(R.string.telematics_package_select_regist_free_term_year);
                        } else {
                            freeTerm = basePackageItemViewModelList.get(0).getFreeTerm() + getString(R.string.telematics_package_select_regist_free_term_month);
                        }
                        // header1 is filled with the term first and the package name second, so
                        // its format string must take two string arguments in that order.
                        binding.titleLabel.setText(String.format(getString(R.string.telematics_package_select_regist_header1), freeTerm, basePackageItemViewModelList.get(0).getPackageNm()));
                    }
                } else {

                    if (optionPackageItemViewModelList != null && optionPackageItemViewModelList.size() > 0) {
                        binding.titleLabel.setText(getString(R.string.telematics_package_select_regist_header2));
                        // オプションパッケージが存在す
                        binding.textMessage1.setVisibility(View.VISIBLE);
                    } else {
                        // header3 takes only the package name, since a paid base package has no
                        // free term to show.
                        binding.titleLabel.setText(String.format(getString(R.string.telematics_package_select_regist_header3), basePackageItemViewModelList.get(0).getPackageNm()));
                    }
                }

                // Action電文メッセージがあり場合サブmodalを出す
                if (responseTelematicsPackageSelectRegistInfoResponse.body().data.noticeMessageForAction != null && !responseTelematicsPackageSelectRegistInfoResponse.body().data.noticeMessageForAction.isEmpty()) {
                    // The dialog opens after the lists and title are set, so the finished screen
                    // sits behind it; its OK button leads to modalDismiss(true).
                    showNoticeMessageForAction(responseTelematicsPackageSelectRegistInfoResponse.body().data.noticeMessageForAction);
                }
            }
        });

        // 次へボタン押下

        // rxjavaでボタンが押されて処理が始まるのは画面遷移中でも動くので一度スロットリングを入れてから
        RxView.clicks(binding.btnGotoNext)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The lists are created only in the success branch of the info response, so
                    // taps are ignored until package data has loaded.
                    if (basePackageItemViewModelList == null) {
                        return;
                    }
                    // The button is disabled during the work and re-enabled when the save response
                    // or error arrives.
                    binding.btnGotoNext.setEnabled(false);
                    // A new list on every tap keeps an earlier tap's entries from being sent a
                    // second time.
                    requestSelectPackageList = new ArrayList<RequestSavePackageEntity>();

                    // 必須パッケージの入力データ挿入
                    RequestSavePackageEntity requestPackage = new RequestSavePackageEntity();
                    // The base package is always the first request entry and is sent whatever its
                    // selected flag holds; get(0) cannot fail here because initData adds exactly
                    // one base entry.
                    requestPackage.packageId = basePackageItemViewModelList.get(0).getPackageId();// パッケージID
                    requestPackage.packageVersionMasterId = basePackageItemViewModelList.get(0).getPackageVersionMasterId();// パッケージバーションID
                    requestSelectPackageList.add(requestPackage);

                    // Options go into the request in their sortNumber order, and only those whose
                    // selected flag is set; row clicks in the option list flip that flag.
                    if (optionPackageItemViewModelList != null && optionPackageItemViewModelList.size() > 0) {
                        // オプションパッケージの入力データ挿入
                        for (PackageSelectRegistItemViewModel option : optionPackageItemViewModelList) {
                            if (option.isSelected()) {
                                RequestSavePackageEntity requestOptionPackage = new RequestSavePackageEntity();
                                requestOptionPackage.packageId = option.getPackageId();// パッケージID
                                requestOptionPackage.packageVersionMasterId = option.getPackageVersionMasterId();// パッケージバーションID
                                requestSelectPackageList.add(requestOptionPackage);
                            }
                        }
                    }

                    // 登録処理
                    callSavePackageInfo(new RequestSavePackage(temporaryTelematicsContractId, requestSelectPackageList, telematicsPackageSelectRegisterAllPackageInfo.sbrPackageConstitution))
                            .doOnTerminate(() -> { if (binding != null) binding.btnGotoNext.setEnabled(true); })
                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(responseTelematicsCommonApiExecutionResultResponse -> {
                                // An unsuccessful save response does nothing beyond re-enabling
                                // the button through doOnTerminate, so the user stays here and can
                                // tap again.
                                if (responseTelematicsCommonApiExecutionResultResponse.isSuccessful()) {

                                    // Action電文メッセージがあり場合ｓサブmodalを出す
                                    if (responseTelematicsCommonApiExecutionResultResponse.body().data.noticeMessageForAction != null && !responseTelematicsCommonApiExecutionResultResponse.body().data.noticeMessageForAction.isEmpty()) {
                                        // When a notice message is present, the consent screen is
                                        // not pushed; the dialog path ends in modalDismiss
                                        // instead.
                                        showNoticeMessageForAction(responseTelematicsCommonApiExecutionResultResponse.body().data.noticeMessageForAction);
                                    } else {
                                        // T_利用許諾確認・設定画面へ
                                        pushContents(TelematicsConsentConfirmationFragment.newInstance(temporaryTelematicsContractId), null);
                                    }
                                }
                            });
                });

        // Only the root is returned at this point; the callbacks above fill the views later
        // through binding.
        return binding.getRoot();
    }

    /**
     * データ初期化
     */
    private void initData() {
        // Both lists are replaced rather than cleared, so the adapters that setRecycleView builds
        // afterwards get the new objects.
        basePackageItemViewModelList = new ArrayList<>();
        optionPackageItemViewModelList = new ArrayList<>();

        // 必須パッケージ．内容
        TelematicsFunctionInfo base = new TelematicsFunctionInfo("", telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.packageIntroUrlDispName, telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.packageIntroUrl, telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.sendPoiMessageDisplayFlag);
        // Appends one extra function entry, built from the package's intro URL fields, to the
        // response's own function list. This changes the response data itself, so running initData
        // twice on the same response would append the entry twice. The row height computed in
        // onBindViewHolder counts this entry as well.
        telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.telemaFunctionNameList.add(base);

        // The base entry uses the constructor that takes freeTerm, which the title logic in
        // onCreateView reads through getFreeTerm; option entries use a constructor that takes
        // sortNumber instead.
        PackageSelectRegistItemViewModel vm = new PackageSelectRegistItemViewModel(telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.packageName,
                telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.packageId,
                true,
                true,
                telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.freeTerm,
                !telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.paymentNecessityJudgement,
                telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.freeTermEndDate,
                telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.packageFee,
                telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.telemaFunctionNameList,
                telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.billingUnit,
                telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.packageVersionMasterId,
                telematicsPackageSelectRegisterAllPackageInfo.basePackageInfo.sendPoiMessageDisplayFlag);

        // This is the only add on the base list, so it always holds exactly one element.
        basePackageItemViewModelList.add(vm);

        // オプションパッケージ．内容
        if (telematicsPackageSelectRegisterAllPackageInfo.optionPackageList != null) {

            // Each option receives the same kind of extra intro-URL entry as the base package
            // before its view model is built.
            for (TelematicsPackageSelectRegistOptionPackageInfo optionInfo : telematicsPackageSelectRegisterAllPackageInfo.optionPackageList) {
                TelematicsFunctionInfo option = new TelematicsFunctionInfo("", optionInfo.optionPackageInfo.packageIntroUrlDispName, optionInfo.optionPackageInfo.packageIntroUrl, optionInfo.optionPackageInfo.sendPoiMessageDisplayFlag);
                optionInfo.optionPackageInfo.telemaFunctionNameList.add(option);

                PackageSelectRegistItemViewModel mfPackage = new PackageSelectRegistItemViewModel(optionInfo.optionPackageInfo.packageName,
                        optionInfo.optionPackageInfo.packageId,
                        false,
                        false,
                        !optionInfo.optionPackageInfo.paymentNecessityJudgement,
                        optionInfo.optionPackageInfo.freeTermEndDate,
                        optionInfo.optionPackageInfo.packageFee,
                        optionInfo.optionPackageInfo.telemaFunctionNameList,
                        optionInfo.optionPackageInfo.billingUnit,
                        optionInfo.optionPackageInfo.sortNumber,
                        optionInfo.optionPackageInfo.packageVersionMasterId,
                        optionInfo.optionPackageInfo.sendPoiMessageDisplayFlag);
                // Options are first collected in response order and reordered only by the sort
                // below.
                optionPackageItemViewModelList.add(mfPackage);
            }

            // ソート順にソート
            Collections.sort(optionPackageItemViewModelList, new Comparator<PackageSelectRegistItemViewModel>() {
                @Override
                public int compare(PackageSelectRegistItemViewModel o1, PackageSelectRegistItemViewModel o2) {
                    // Ascending by sortNumber. Collections.sort is stable, so equal numbers keep
                    // the server's order: A=2, B=1, C=2 becomes B, A, C.
                    return Double.compare(o1.getSortNumber(), o2.getSortNumber());
                }
            });
        }
    }

    /**
     * リスト設定
     */
    private void setRecycleView() {

        // Each adapter keeps a reference to the fragment's list, not a copy, so selection changes
        // made in the rows are exactly what the next button reads.
        PackageOptionItemAdapter adapter = new PackageOptionItemAdapter(basePackageItemViewModelList);
        recyclerView.setAdapter(adapter);
        // With setHasFixedSize(false), the RecyclerView re-measures itself when its content
        // changes.
        recyclerView.setHasFixedSize(false);

        // The option adapter is installed even for an empty list; onCreateView then hides that
        // block.
        PackageOptionItemAdapter adapter2 = new PackageOptionItemAdapter(optionPackageItemViewModelList);
        recyclerView2.setAdapter(adapter2);
        recyclerView2.setHasFixedSize(false);
    }

    private Observable<Response<ResponseTelematicsPackageSelectRegistInfo>> callGetPackageInfoListEntityByTemporaryContractId() {
        // Runs the info request for the contract ID that onCreateView read; the call is made when
        // onCreateView subscribes.
        return ApiServiceManager.telematicsApi().PackageInfo_GetPackageInfoListEntityByTemporaryContractId(temporaryTelematicsContractId);
    }

    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callSavePackageInfo(RequestSavePackage requestSavePackage) {
        // Sends the built request; the next-button handler subscribes and handles the result.
        return ApiServiceManager.telematicsApi().PackageInfo_savePackageInfo(requestSavePackage);
    }

    /**
     * Serves both lists; a row looks different because of its model's base flag, not because of
     * which RecyclerView shows it.
     */
    public class PackageOptionItemAdapter extends RecyclerView.Adapter<PackageOptionItemAdapter.PackageOptionItemVH> {

        /**
         * The same list object as the fragment field that was passed in, so toggles here are
         * visible to the fragment.
         */
        List<PackageSelectRegistItemViewModel> packageOptionItemViewModelsList; //データを作成
        Context context = null;

        public PackageOptionItemAdapter(List<PackageSelectRegistItemViewModel> allInfoItemViewModelsList) {
            this.packageOptionItemViewModelsList = allInfoItemViewModelsList;
        }

        @Override
        public PackageOptionItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_telematics_package_select_regist, parent, false);
            // Stores the parent's context each time a holder is created.
            context = parent.getContext();
            return new PackageOptionItemVH(view);
        }

        @Override
        public void onBindViewHolder(PackageOptionItemVH holder, int position) {

            // ViewModel取得
            PackageSelectRegistItemViewModel model = packageOptionItemViewModelsList.get(position);
            // パッケージ名
            holder.vehicleListItemNumber.setText(model.getPackageNm());
            // The flags are read once per bind. Every view touched below is set in both branches
            // because holders are reused between rows.
            boolean isExpandable = packageOptionItemViewModelsList.get(position).isExpandable();
            boolean isFree = packageOptionItemViewModelsList.get(position).isFree();
            boolean isBase = packageOptionItemViewModelsList.get(position).isBase();
            boolean isSelected = packageOptionItemViewModelsList.get(position).isSelected();
            String packageFee = packageOptionItemViewModelsList.get(position).getPackageFee();

            // 選択背景色
            if (isBase) {
                // Base rows always show the checked image and selected background, and their check
                // image is not clickable. Their selected flag is ignored here, so a click on a
                // base row changes the model but not how the row looks.
                holder.imageLeft.setBackgroundResource(R.drawable.check_blue_small);
                holder.linearLayout.setBackgroundResource(R.drawable.bg_txt_package_selected);
                holder.imageLeft.setClickable(false);
                // The content description carries the row position, so the second option row
                // becomes "optionPackageAccordionLabel_1".
                holder.linearLayout.setContentDescription("basePackageAccordionLabel_" + position);
            } else {
                if (isSelected) {
                    holder.imageLeft.setBackgroundResource(R.drawable.check_blue_small);
                    holder.imageLeft.setContentDescription("checked");
                    holder.linearLayout.setBackgroundResource(R.drawable.bg_txt_package_selected);
                } else {
                    holder.imageLeft.setBackgroundResource(R.drawable.package_not_selected);
                    holder.imageLeft.setContentDescription("unchecked");
                    holder.linearLayout.setBackgroundResource(R.drawable.bg_txt_package_unselected);
                }
                holder.linearLayout.setContentDescription("optionPackageAccordionLabel_" + position);
            }

            // The fee text is set even on free rows, where the view is hidden just below.
            holder.vehicleListItemAmount.setText(packageFee);

            // 月額(¥)
            if (isFree) {
                // 利用期間/無償期間（終了）
                holder.vehicleListItemAmount.setVisibility(View.GONE);
                // Free rows hide the amount and its unit views and show the regular price struck
                // through, next to the free period.
                holder.vehicleListItemNumber1.setVisibility(View.GONE);
                holder.vehicleListItemNumber3.setVisibility(View.GONE);

                // 本体価格（税抜）省略す
                holder.vehicleListItemNone.setVisibility(View.VISIBLE);
                // 取り消し線を引く
                holder.vehicleListItemNone.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // 無償期間（終了）
                holder.vehicleListItemNone1.setVisibility(View.VISIBLE);
                holder.vehicleListItemNone1.setText(model.getPeriod());

                if (isBase) {
                    // Both branches build the same text: billing unit, then fee, then the yen
                    // string; a unit text U with fee 330 gives "U330" followed by the yen string.
                    holder.vehicleListItemNone.setText(packageOptionItemViewModelsList.get(position).getBillingUnit() + packageFee + getString(R.string.telematics_package_select_regist_yen));
                } else {
                    holder.vehicleListItemNone.setText(packageOptionItemViewModelsList.get(position).getBillingUnit() + packageFee + getString(R.string.telematics_package_select_regist_yen));
                }


            } else {
                // Paid rows show the billing unit in its own view beside the visible amount
                // instead.
                holder.vehicleListItemNumber1.setText(packageOptionItemViewModelsList.get(position).getBillingUnit());
                holder.vehicleListItemAmount.setVisibility(View.VISIBLE);
                holder.vehicleListItemNumber1.setVisibility(View.VISIBLE);
                holder.vehicleListItemNumber3.setVisibility(View.VISIBLE);
                // 本体価格（税抜）省略す
                holder.vehicleListItemNone.setVisibility(View.GONE);
                // 無償期間（終了）
                holder.vehicleListItemNone1.setVisibility(View.GONE);
            }

            // 展開部の表示・非表示を切り替え
            holder.expandableLayout.setVisibility(isExpandable ? View.VISIBLE : View.GONE);

            // アロー画像の向きを変更
            holder.imageRight.setRotation(isExpandable ? 180 : 0);

            // アタッチされたシートの数が一定ではないため
            // その数に応じてListViewのheightを変える
            ViewGroup.LayoutParams layoutParams = holder.contentList.getLayoutParams();
            // サービスの内容
            layoutParams.height = 0;

            // count is the number of function entries, including the intro-URL entry that initData
            // added, plus one when the POI message flag is set; that flag adds a send-POI message
            // line in the content list.
            Integer count = packageOptionItemViewModelsList.get(position).getTelemaFunctionNameList().size();
            if (model.getSendPoiMessageDisplayFlag()) {
                count = count + 1;
            }

            // The final height is (count + 1) × (row height + divider); two entries with the flag
            // set give count 3 and four row heights. Each += converts the float sum back to int,
            // so fractional pixels are dropped at every step.
            for (int i = 0; i < count; i++) {
                // サービスの内容
                layoutParams.height += getResources().getDimension(R.dimen.telematics_package_select_list_item_height_without_url) + holder.contentList.getDividerHeight();
            }

            // Adds one row beyond the counted entries.
            layoutParams.height += getResources().getDimension(R.dimen.telematics_package_select_list_item_height_without_url) + holder.contentList.getDividerHeight();

            // The computed height is applied before the new adapter is set, so the list is sized
            // for all of its rows.
            holder.contentList.setLayoutParams(layoutParams);
            holder.contentList.deferNotifyDataSetChanged();

            // A new ContentListAdapter is built over this model's function list on every bind.
            ArrayAdapter adapter = new ContentListAdapter(packageOptionItemViewModelsList.get(position).getTelemaFunctionNameList());
            holder.contentList.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            // For the base adapter this is always 1, because initData adds a single base entry.
            return packageOptionItemViewModelsList.size();
        }

        public class PackageOptionItemVH extends RecyclerView.ViewHolder {

            // タイトル
            TextView vehicleListItemNumber;
            // 余白部分を含む
            LinearLayout linearLayout;
            // 詳細内容部分
            LinearLayout expandableLayout;
            // ラジオボタン状態
            ImageView imageLeft;
            // 内容リスト展開アイコン
            ImageView imageRight;
            // 詳細内容部分
            ListView contentList;

            TextView vehicleListItemNumber1;
            TextView vehicleListItemAmount;
            TextView vehicleListItemNumber3;
            TextView vehicleListItemNone;
            TextView vehicleListItemNone1;

            /**
             * The views are looked up once per holder, and the click listeners are attached here
             * rather than in onBindViewHolder.
             */
            public PackageOptionItemVH(View itemView) {
                super(itemView);

                vehicleListItemNumber = (TextView) itemView.findViewById(R.id.vehicleListItemNumber);
                linearLayout = (LinearLayout) itemView.findViewById(R.id.linearInsideCardView);
                expandableLayout = (LinearLayout) itemView.findViewById(R.id.expandableView);
                imageLeft = (ImageView) itemView.findViewById(R.id.arrow1);
                imageRight = (ImageView) itemView.findViewById(R.id.arrow);
                contentList = (ListView) itemView.findViewById(R.id.contentList);
                vehicleListItemNumber = (TextView) itemView.findViewById(R.id.vehicleListItemNumber);
                vehicleListItemNumber1 = itemView.findViewById(R.id.vehicleListItemNumber1);
                vehicleListItemAmount = itemView.findViewById(R.id.vehicleListItemAmount);
                vehicleListItemNumber3 = itemView.findViewById(R.id.vehicleListItemNumber3);
                vehicleListItemNone = itemView.findViewById(R.id.vehicleListItemNone);
                vehicleListItemNone1 = itemView.findViewById(R.id.vehicleListItemNone1);

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition gives the holder's current position, so the right
                        // model is changed even after rows have shifted.
                        PackageSelectRegistItemViewModel model = packageOptionItemViewModelsList.get(getAdapterPosition());
                        // 選択状態切り替え
                        model.setSelected(!model.isSelected());
                        // Keeps the most recently toggled state in the fragment's selected field.
                        selected = model.isSelected();
                        // 選択きりかわり時更新
                        PackageOptionItemAdapter.this.notifyItemChanged(getAdapterPosition());
                    }
                });

                imageRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The new expansion state is written back to the model, so a later rebind,
                        // which sets visibility from isExpandable, keeps the row as the user left
                        // it.
                        PackageSelectRegistItemViewModel model = packageOptionItemViewModelsList.get(getAdapterPosition());
                        model.setExpandable(toggleLayout(!model.isExpandable(), imageRight, expandableLayout));
                    }
                });
            }

            private boolean toggleLayout(boolean isExpanded, View v, LinearLayout layoutExpand) {
                // The arrow rotation is animated here; onBindViewHolder sets the same end angle
                // directly when it rebinds.
                Animations.toggleArrow(v, isExpanded);
                if (isExpanded) {
                    Animations.expand(layoutExpand);
                } else {
                    Animations.collapse(layoutExpand);
                }
                // Returns the requested state unchanged, and the caller stores it as the model's
                // expandable flag.
                return isExpanded;
            }

        }
    }


    /**
     * Draws one function entry per row of a package's content ListView.
     */
    private class ContentListAdapter extends ArrayAdapter<TelematicsFunctionInfo> {

        List<TelematicsFunctionInfo> dataList;

        public ContentListAdapter(List<TelematicsFunctionInfo> dataList) {
            // The resource id is 0 because getView inflates its own layout and never uses the
            // ArrayAdapter default.
            super(TelematicsPackageSelectionRegistrationFragment.this.getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ListItemTelematicsPackageSelectRegistContentItemBinding binding;
            if (convertView != null) {
                // A recycled row view is reused by binding to it, which avoids inflating again.
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_telematics_package_select_regist_content_item, parent, false);
            }
            // The transparent background is set on every call, for new and reused rows alike.
            binding.optionItem.setBackgroundColor(BACKGROUND_COLOR_TRANSPARENT);

            final TelematicsFunctionInfo model = dataList.get(position);
            TextView contentNm = binding.getRoot().findViewById(R.id.contentNm);
            TextView contentUrl = binding.getRoot().findViewById(R.id.contentUrl);
            TextView sendPoiMessage = binding.getRoot().findViewById(R.id.sendPoiMessage);

            // Entries with a display name become a link; entries without one become a plain
            // bulleted function name.
            if (model.displayName != null) {
                SpannableString content = new SpannableString(model.displayName);
                // URLSpan together with LinkMovementMethod makes a tap open DisplayURL. Both spans
                // cover the whole name, and AbsoluteSizeSpan's true argument makes the size 15 in
                // dp units.
                content.setSpan(new URLSpan(model.DisplayURL), 0, model.displayName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new AbsoluteSizeSpan(15, true), 0, model.displayName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentUrl.setText(content);
                contentUrl.setMovementMethod(LinkMovementMethod.getInstance());
                contentNm.setVisibility(View.GONE);

                // The POI message line appears only on link entries, and only when the entry's
                // flag is set.
                if (model.sendPoiMessageDisplayFlag) {
                    sendPoiMessage.setVisibility(View.VISIBLE);
                }
            } else {
                // Plain entries show the function name after a "・" bullet, with the link view
                // hidden.
                contentNm.setText("・" + model.telemaFunctionName);
                contentUrl.setVisibility(View.GONE);
            }

            return binding.getRoot();
        }
    }

    /**
     * View animations used by toggleLayout: one rotates the arrow, and the others grow or shrink
     * the detail area.
     */
    private static class Animations {
        /**
         * Starts a 200 ms rotation to 180° when expanding or 0° when collapsing, and returns the
         * same flag.
         */
        public static boolean toggleArrow(View view, boolean isExpanded) {
            if (isExpanded) {
                view.animate().setDuration(200).rotation(180);
                return true;
            } else {
                view.animate().setDuration(200).rotation(0);
                return false;
            }
        }

        public static void expand(View v) {
            // expandAction builds the animation and starts it on the view.
            Animation a = expandAction(v);
            v.startAnimation(a);
        }

        private static Animation expandAction(final View v) {
            // Measures the view's natural height first, so the animation knows the height it has
            // to reach.
            v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int actualheight = v.getMeasuredHeight();
            // The height is set to 0 before the view becomes visible, so it never appears at full
            // size first.
            v.getLayoutParams().height = 0;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {

                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {

                    // Height grows linearly with time: with a 300 px target it is 150 px halfway.
                    // At the end it becomes WRAP_CONTENT, so the view can follow later content
                    // changes.
                    v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (actualheight * interpolatedTime);
                    v.requestLayout();
                }
            };
            float density = v.getContext().getResources().getDisplayMetrics().density;
            // The duration in ms equals the target height in dp: 300 px at density 3 lasts 100 ms.
            a.setDuration((long) (actualheight / density));
            v.startAnimation(a);
            return a;
        }

        public static void collapse(final View v) {
            // Uses the height from the last measure pass, which is the current on-screen height.
            final int actualHeight = v.getMeasuredHeight();
            Animation a = new Animation() {

                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // At the end the view becomes GONE instead of reaching height 0; its height
                    // parameter keeps the last shrunk value, which the next expandAction resets to
                    // 0.
                    if (interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                    } else {
                        v.getLayoutParams().height = actualHeight - (int) (actualHeight * interpolatedTime);
                        v.requestLayout();
                    }
                }
            };
            float density = v.getContext().getResources().getDisplayMetrics().density;
            // Same rule as expand: 300 px at density 2 lasts 150 ms.
            a.setDuration((long) (actualHeight / density));
            v.startAnimation(a);
        }
    }

    @Override
    public void onDestroyView() {
        // The info and save subscriptions end at DESTROY_VIEW, and the save's doOnTerminate checks
        // binding for null before using it.
        super.onDestroyView();
        binding = null;
        recyclerView = null;
        recyclerView2 = null;
    }

    /**
     * 通知処理
     */
    private void showNoticeMessageForAction(String noticeMessageForAction) {

        // The top screen is marked for reload first, before the member request is made.
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // 今のモードを更新
        ApiServiceManager.mySubaruApi().getMember()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(setTmpMemInfoResponse -> {
                    // 最新のモード更新
                    ApiServiceManager.setTelemaPattern();
                    // alert表示中は遷移しないので許可
                    MyPageApplication.sharedApplicationContext()
                            .getSharedPreferences(ApiServiceManager.class.getName(), 0)
                            .edit()
                            .putBoolean("TELEMA_TRANSITION_FLG", true)
                            .commit();

                    // The alert appears only after the member fetch, the mode update and the
                    // preference write; commit stores TELEMA_TRANSITION_FLG synchronously before
                    // the alert is shown.
                    RxAlertDialog.showAlert(getActivity(), null, noticeMessageForAction, "OK", null, false)
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                // Only the positive button passes the filter above, so only OK
                                // leads here.
                                modalDismiss(true);
                            });

                });

    }
}
