/*
 * Builds the screen that lists the users of one telematics contract, with the contractor always
 * first, and lets the user invite others by e-mail or release users. newInstance packs the
 * contract id, a flag string, the plate, the model text and an image resource into the arguments,
 * and onCreateView reads them back. A flag of "0" turns on the invitation form and a checkable
 * release list, and any other value shows a read-only list. Both paths fetch the contract detail
 * before the user list, so the contractor lands at index 0. The delete button confirms, then
 * releases the whole contract when the flag is "1" and otherwise sends the ids gathered in
 * selectedUserIds.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsUserDetailContractInfo;
import jp.melrelix.mypage.api.request.RequestTelematicsSendInvitation;
import jp.melrelix.mypage.api.request.RequestTelematicsUsersToRelease;
import jp.melrelix.mypage.api.response.ResponceUserDetailGetContract;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.api.response.ResponseTelematicsUsersList;
import jp.melrelix.mypage.databinding.FragmentTelematicsUsersListEditBinding;
import jp.melrelix.mypage.databinding.ListTelematicsAccountDetailBinding;
import jp.melrelix.mypage.databinding.ListTelematicsUserBinding;
import jp.melrelix.mypage.ui.telematics.viewmodel.UserListViewModel;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマ_ユーザーリスト編集画面.
 *
 */
@BaseActivity.ActionBarTitle(R.string.telematics_userslistedit_header)
public class TelematicsUsersListEditFragment extends BaseFragment {

    // 初期化引数("contractId", "blockingFlg", "numberPlate", "carModel", "resId")
    /** 引数キー:テレマID. */
    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";
    /** 引数キー:ユーザーフラグ. */
    private static final String ARGS_KEY_TELEMATICS_VEHICL = "ARGS_KEY_TELEMATICS_VEHICL";
    /** 引数キー:ナンバープレート. */
    private static final String ARGS_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";
    /** 引数キー:車種. */
    private static final String ARGS_KEY_CARMODEL = "ARGS_KEY_CARMODEL";
    /** 引数キー:車種画像. */
    private static final String ARGS_KEY_RESID = "ARGS_KEY_RESID";
    /** ポップアップ. */
    private PopupWindow popWindow;

    /**
     * インスタンス生成(初期化).
     * @param contractId テレマID
     * @param blockingFlg ユーザーフラグ
     * @param numberPlate ナンバープレート
     * @param carModel 車種
     * @param resId 車種画像
     * @return this instance
     */
    public static TelematicsUsersListEditFragment newInstance(String contractId, String blockingFlg, String numberPlate, String carModel, int resId) {

        // The values go into the fragment's argument bundle, which the system restores when it
        // recreates the fragment; onCreateView and the click handlers read every key back from
        // getArguments().
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, contractId);
        bundle.putString(ARGS_KEY_TELEMATICS_VEHICL, blockingFlg);
        bundle.putString(ARGS_KEY_NUMBERPLATE, numberPlate);
        bundle.putString(ARGS_KEY_CARMODEL, carModel);
        bundle.putInt(ARGS_KEY_RESID, resId);

        TelematicsUsersListEditFragment fragment = new TelematicsUsersListEditFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * All listeners and subscriptions are attached here. The detach/attach reload after an
     * individual release runs this method again, which rebuilds the lists and starts a new, empty
     * selectedUserIds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle instance) {

        FragmentTelematicsUsersListEditBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_users_list_edit, container, false);
        // ナンバープレート
        binding.textNumberPlate.setText(getArguments().getString(ARGS_KEY_NUMBERPLATE));

        // 小さい画面の場合、フォントサイズ変更
        MyPageApplication application = (MyPageApplication) getActivity().getApplication();
        // On small devices fixed sp sizes replace the layout's text sizes; the release notice
        // texts get the same treatment at the end of this method.
        boolean small = application.isSmallDevice();
        if (small) {
            binding.userexistText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            binding.userexistText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            binding.userexistText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }

        // 初期非表示
        binding.userexist.setVisibility(View.GONE);
        // Every optional section starts hidden and is revealed later by the user-list response or
        // by button taps. For example, userexist appears only once at least one user besides the
        // contractor has arrived.
        binding.usernoexist.setVisibility(View.GONE);
        binding.viewRelieve.setVisibility(View.GONE);
        binding.selectUserRelieve.setVisibility(View.GONE);
        binding.userAdd.setVisibility(View.GONE);
        binding.titleRelieve.setVisibility(View.GONE);

        binding.buttonDelArea.setVisibility(View.GONE);
        // 車種画像表示
        final String carModel = getArguments().getString(ARGS_KEY_CARMODEL);
        int resId = getArguments().getInt(ARGS_KEY_RESID);
        // A resId of 0 means no image was given, so the model string is shown as text instead.
        // When that string is also empty, neither the image nor the text is shown.
        if (resId != 0) {
            binding.model.setImageResource(resId);
            binding.model.setVisibility(View.VISIBLE);
            binding.modelText.setVisibility(View.GONE);
        } else {
            binding.model.setVisibility(View.GONE);
            if (!"".equals(carModel)) {
                binding.modelText.setText(carModel);
                binding.modelText.setVisibility(View.VISIBLE);
            } else {
                binding.modelText.setVisibility(View.GONE);
            }
        }

        // Shared by the release list's click listener, which adds and removes ids, and by the
        // delete button, which turns them into the release request. Being local, it lives only as
        // long as this view.
        final List<String> selectedUserIds = new ArrayList<>();
        // Only flag "0" gets the invitation form, keyboard handling and checkable release list.
        // Every other value takes the read-only branch below.
        if ("0".equals(getArguments().getString(ARGS_KEY_TELEMATICS_VEHICL))) {
            binding.userAdd.setVisibility(View.VISIBLE);
            // 招待
            RxView.clicks(binding.btnMailSend).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> {
                // The button is disabled while the request is built and enabled again at the end
                // of this handler, right after the dialog is shown. The dialog answer and the API
                // reply arrive later, so the throttle is what limits repeat taps.
                binding.btnMailSend.setEnabled(false);
                RequestTelematicsSendInvitation request = new RequestTelematicsSendInvitation();
                request.telematicsContractId = getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);
                // The address is read at tap time, before confirmation, so text typed while the
                // dialog is open is not sent.
                request.email = binding.userMail.getText().toString();

                // Only a Positive answer continues. Any other button closes the dialog and sends
                // nothing.
                RxAlertDialog.showYesNoAlert(getActivity(), null, getString(R.string.telematics_userslistedit_dialog_confirm))
                        .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                            UsersList_SendInvitation(request).subscribe(response -> {
                                if (response.isSuccessful()) {
                                    Resources resources = getActivity().getResources();
                                    // Clearing the field fires the TextWatcher, which disables the
                                    // send button until new text is typed.
                                    binding.userMail.setText("");
                                    RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematics_userslistedit_dialog_sendmail), resources.getString(android.R.string.ok), null, false)
                                            .filter(res -> res == RxAlertDialog.Button.Positive)
                                                .subscribe(res -> {});
                                }
                            });
                    });
                binding.btnMailSend.setEnabled(true);
                });
            binding.userMail.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps the send button enabled only while the field holds at least one
                    // character.
                    if (TextUtils.isEmpty(binding.userMail.getText())) {
                        binding.btnMailSend.setEnabled(false);
                    } else {
                        binding.btnMailSend.setEnabled(true);
                    }

                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void afterTextChanged(Editable s) {}
            });
            // キーボード制御
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // ACTION_DOWN and ACTION_MOVE hide the keyboard, so dragging the page closes
                    // it. DOWN also asks the scroll view's parents not to intercept the gesture,
                    // and CANCEL lifts that request.
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            imm.hideSoftInputFromWindow(binding.userMail.getWindowToken(), 0);
                            binding.scrollView.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            imm.hideSoftInputFromWindow(binding.userMail.getWindowToken(), 0);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            binding.scrollView.requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the scroll view still
                    // scrolls normally.
                    return false;
                }
            });

            // Bound to DESTROY_VIEW so that neither response touches the binding after the view is
            // gone.
            userDetail_getContract(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(resdetailcontract -> {
                TelematicsUserDetailContractInfo userDetailGetContract = resdetailcontract.body().data;
                List<UserListViewModel> userList = new ArrayList<>();

                // 契約者ユーザー
                UserListViewModel userListViewModel = new UserListViewModel(userDetailGetContract.contractorName, "");
                // keiyakuFlg marks the contractor row; ListViewAdapter hides that row's checkbox.
                userListViewModel.keiyakuFlg = true;
                userList.add(userListViewModel);

                // ユーザーリスト取得
                UsersList_GetUsers(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response -> {
                    if (response.isSuccessful()) {
                        for (int i = 0; i < response.body().data.length; ++i) {
                            userList.add(new UserListViewModel(response.body().data[i].userName, response.body().data[i].telematicsUserId));
                        }
                    }
                    // The contractor always takes one slot, so a size above 1 means at least one
                    // other user. With no other users the size is 1, and the no-user section shows
                    // while the delete area and release button are hidden.
                    if (userList.size() > 1) {
                        // ユーザーが存在する場合
                        binding.userexist.setVisibility(View.VISIBLE);
                    } else {
                        // ユーザーが存在しない場合
                        binding.usernoexist.setVisibility(View.VISIBLE);
                        binding.buttonDelArea.setVisibility(View.GONE);
                        // 利用者解除ボタン非表示
                        binding.btnReLieveArea.setVisibility(View.GONE);
                    }
                    // 既存ユーザーリスト作成
                    final ListView userListView = binding.userList;
                    UserListViewAdapter userListViewAdapter =
                            new UserListViewAdapter(getActivity(), R.layout.list_telematics_account_detail, R.id.checkbox, userList);
                    userListView.setAdapter(userListViewAdapter);
                    ViewGroup.LayoutParams params = userListView.getLayoutParams();
                    // The height makes every row visible at once, computed as the row count times
                    // the item height plus one divider per row. With 3 rows, a 100 px item and a 2
                    // px divider, that gives 3*100 + 3*2 = 306 px.
                    params.height = (int)((userList.size() * getResources().getDimension(R.dimen.list_item_telematics_user_height)) + (userList.size() * userListView.getDividerHeight()));

                    // 利用者解除リスト作成
                    // ヘッダーを追加して、セパレーターを非表示
                    final ListView listView = binding.delList;
                    // The header occupies list position 0, so the contractor sits at position 1
                    // and every model index is one less than its list position.
                    listView.addHeaderView(new ViewStub(getContext()));
                    ViewGroup.LayoutParams params2 = listView.getLayoutParams();
                    // Counts one extra divider for the header. With 3 rows, a 2 px divider and 80
                    // px rows, that gives (3+1)*2 + 3*80 = 248 px.
                    params2.height = (int)(((userList.size() /* ヘッダーの分 */ + 1) * listView.getDividerHeight())
                            + (userList.size() * getResources().getDimension(R.dimen.list_item_telematics_relieve_height)));

                    // Both adapters read the same userList, so the two lists show the same people
                    // in the same order.
                    ListViewAdapter adapter = new ListViewAdapter(getActivity(), R.layout.list_telematics_user, R.id.checkbox, userList);
                    listView.setAdapter(adapter);

                    // リストのクリックイベント
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            // POSITION1は契約者のためなにもしない
                            if (position == 1) {
                                return;
                            }
                            CheckBox listViewItemCheckbox = (CheckBox) view.findViewById(R.id.checkbox);
                            // setChecked fires the adapter's OnCheckedChangeListener, which stores
                            // the new state in ListViewAdapter.checked for this row.
                            listViewItemCheckbox.setChecked(!listViewItemCheckbox.isChecked());
                                // リストをタップすると除外ボタンを有効化
                                binding.buttonDel.setEnabled(true);
                                // チェックが外されたら削除
                                ListView lv = (ListView) parent;
                                // With a header present, getItemAtPosition goes through the
                                // header-wrapping adapter, so list position 2 returns userList
                                // item 1.
                                UserListViewModel selectedItem = (UserListViewModel) parent.getItemAtPosition(position);
                                if (listViewItemCheckbox.isChecked()) {
                                    selectedUserIds.add(selectedItem.telematicsUserId);
                                } else {
                                    // indexOf returns -1 for a missing id, the same value as
                                    // INVALID_POSITION, and remove(int) removes by index.
                                    // Unchecking "a" from ["a","b"] removes index 0 and leaves
                                    // ["b"].
                                    int selectedPosition = selectedUserIds.indexOf(selectedItem.telematicsUserId);
                                    if (selectedPosition != AdapterView.INVALID_POSITION) {
                                        selectedUserIds.remove(selectedPosition);
                                    }
                                }
                                // The button is enabled on every tap and disabled again here once
                                // nothing is selected. Checking one user gives one id and the
                                // button stays on; unchecking it empties the list and turns the
                                // button off.
                                if (selectedUserIds.size() == 0) {
                                    // 選択されていなかったらボタンを押せないようにする
                                    binding.buttonDel.setEnabled(false);
                                }
                        }
                    });
                    Resources resources = getResources();
                    // The padding is applied only after the lists are built, once the response has
                    // arrived.
                    binding.btnReLieveArea.setPadding(0, resources.getDimensionPixelSize(R.dimen.btnReLieveAreae_padding_top), 0, 0);
                });
            });
            // 利用者解除OKボタンタップ
            RxView.clicks(binding.btnReLieveOk).subscribe(event -> {
                binding.viewRelieve.setVisibility(View.GONE);
                binding.selectUserRelieve.setVisibility(View.VISIBLE);
                binding.buttonDelArea.setVisibility(View.VISIBLE);
            });

        } else {
            // Read-only branch: it builds the same contractor-first list, but with no header, no
            // checkboxes and no click handling.
            userDetail_getContract(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(resdetailcontract -> {
               TelematicsUserDetailContractInfo userDetailGetContract = resdetailcontract.body().data;
               List<UserListViewModel> userList = new ArrayList<>();

                // 契約者ユーザー
                UserListViewModel userListViewModel = new UserListViewModel(userDetailGetContract.contractorName, "");
                userListViewModel.keiyakuFlg = true;
                userList.add(userListViewModel);

                // その他のユーザー
                UsersList_GetUsers(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response -> {
                    if (response.isSuccessful()) {
                        for (int i = 0; i < response.body().data.length; ++i) {
                            userList.add(new UserListViewModel(response.body().data[i].userName, response.body().data[i].telematicsUserId));
                        }
                    }

                    final ListView listView = binding.userList;

                    ViewGroup.LayoutParams params = listView.getLayoutParams();
                    // Uses the same height formula as the editable list, with no header row.
                    params.height = (int)((userList.size() * getResources().getDimension(R.dimen.list_item_telematics_user_height)) + (userList.size() * listView.getDividerHeight()));

                    UserListViewAdapter adapter = new UserListViewAdapter(getActivity(), R.layout.list_telematics_account_detail, R.id.checkbox, userList);
                    listView.setAdapter(adapter);
                });
            });

            // ユーザーを追加
            selectedUserIds.add(getArguments().getString(ARGS_KEY_TELEMATICS_VEHICL));
            // MyPage利用者退会ダイアログYESボタン(除外)タップ
            RxView.clicks(binding.btnReLieveOk).subscribe(event -> {
                binding.viewRelieve.setVisibility(View.GONE);
                binding.buttonDelArea.setVisibility(View.VISIBLE);
                binding.titleRelieve.setVisibility(View.GONE);
                binding.buttonDel.setEnabled(true);
            });
            binding.cancelNotice.setText("利用者解除を行うことで\nMySubaru Connectサービス提供が停止します。");
        }
        // 利用者解除ボタン
        RxView.clicks(binding.btnReLieve).subscribe(event -> {
            binding.viewRelieve.setVisibility(View.VISIBLE);
            binding.titleRelieve.setVisibility(View.VISIBLE);
            binding.btnReLieveArea.setVisibility(View.GONE);
        });

        // 利用者解除ダイアログNOボタンタップ
        RxView.clicks(binding.btnReLieveNo).subscribe(event -> {
            binding.viewRelieve.setVisibility(View.GONE);
            binding.btnReLieveArea.setVisibility(View.VISIBLE);
            binding.titleRelieve.setVisibility(View.GONE);
            binding.buttonDelArea.setVisibility(View.GONE);
        });
        // ユーザ再停止 OK
        RxView.clicks(binding.buttonDel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> {
            binding.buttonDel.setEnabled(false);
            // MyPage利用者退会
            Resources resources = getActivity().getResources();

            RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematics_userslistedit_dialog_confirm_release),
                    resources.getString(R.string.jp_yes),
                    resources.getString(R.string.jp_no), false)
                .filter(button -> button == RxAlertDialog.Button.Positive).subscribe(t -> {
                    // Flag "1" releases the whole contract by its id and ignores selectedUserIds.
                    // Every other value sends the selected ids individually.
                    if (("1".equals(getArguments().getString(ARGS_KEY_TELEMATICS_VEHICL)))) {
                        callReleaseApi(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID)).subscribe(response -> {
                            if (response.isSuccessful()) {
                                // 利用者の場合は全解除
                                // TOPページの車両再取得をON
                                VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                // テレマ→B2Vの切り替えモードON
                                Context applicationContext = MyPageApplication.sharedApplicationContext();
                                SharedPreferences sharedPreferences =
                                        applicationContext.getSharedPreferences(
                                                ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                                // commit() writes synchronously, so the flag is stored before
                                // setTelemaPattern runs and the screen navigates back.
                                sharedPreferences.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                                ApiServiceManager.setTelemaPattern();
                                RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematics_userslistedit_dialog_complete_release_user),
                                        resources.getString(android.R.string.ok),null,false).filter(button1 -> button1 == RxAlertDialog.Button.Positive).subscribe(t1 -> {
                                            // 前の画面へ戻る
                                            getActivity().getOnBackPressedDispatcher().onBackPressed();
                                    });
                            }
                        });
                    } else {
                        // お客様ユーザの場合は個別解除
                        RequestTelematicsUsersToRelease request = new RequestTelematicsUsersToRelease();
                        request.telematicsContractId = getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);
                        List<HashMap<String, String>> requestUsers = new ArrayList<>();
                        // Each selected id becomes a one-entry map keyed "telematicsUserId". For
                        // example, ["a","b"] becomes [{telematicsUserId=a}, {telematicsUserId=b}].
                        for (String selected : selectedUserIds) {
                            HashMap<String, String> requestUser = new HashMap<>();
                            requestUser.put("telematicsUserId", selected);
                            requestUsers.add(requestUser);
                        }
                        request.usersToRelease = requestUsers;
                        UsersList_Release(request).subscribe(response -> {
                            if (response.isSuccessful()) {
                                RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematics_userslistedit_dialog_complete_release),
                                        resources.getString(android.R.string.ok), null, false)
                                    .filter(button1 -> button1 == RxAlertDialog.Button.Positive).subscribe(t1 -> {
                                    // TOPページの車両再取得をON
                                    VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                    // 画面を再読み込み
                                    getFragmentManager().beginTransaction().detach(this).attach(this).commit();
                                });
                            }
                        });
                    }
                });
            // Runs as soon as the confirmation dialog is shown, not after the answer or the API
            // reply.
            binding.buttonDel.setEnabled(true);
        });

        // 小さい画面の場合、フォントサイズ変更
        if (application.isSmallDevice()) {
            binding.cancelNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            binding.cancelNoticeText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            binding.cancelNoticeText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            binding.cancelNoticeText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            binding.cancelNoticeText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        return binding.getRoot();
    }

    /**
     * ユーザ詳細取得.
     *
     * @param contractId テレマID
     * @return call
     */
    private Observable<Response<ResponceUserDetailGetContract>> userDetail_getContract(String contractId) {
        // Only obtains the observable and does not subscribe to it. Callers subscribe and choose
        // whether to bind it to the view lifecycle.
        Observable<Response<ResponceUserDetailGetContract>> call =
                ApiServiceManager.telematicsApi().userDetail_getContract(contractId);
        return call;
    }

    /**
     * ユーザーリスト取得.
     *
     * @param contractId テレマID
     * @return call
     */
    private Observable<Response<ResponseTelematicsUsersList>> UsersList_GetUsers(String contractId) {
        // Takes the same contract id as the detail call. Its response array supplies every row
        // after the contractor.
        Observable<Response<ResponseTelematicsUsersList>> call =
                ApiServiceManager.telematicsApi().UserlistEdit_getUsers(contractId);
        return call;
    }

    /**
     * ユーザーリスト利用者招待.
     *
     * @param request リクエスト
     * @return call
     */
    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> UsersList_SendInvitation(
        RequestTelematicsSendInvitation request) {
        // The request carries the contract id and the e-mail address read when the send button was
        // tapped.
        Observable<Response<ResponseTelematicsCommonApiExecutionResult>> call =
                ApiServiceManager.telematicsApi().UserlistEdit_sendInvitation(request);
    return call;
    }

    /**
     * ユーザーリスト利用者解除.
     *
     * @param request リクエスト
     * @return call
     */
    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> UsersList_Release(
        RequestTelematicsUsersToRelease request) {
        // Sends the request built from selectedUserIds, one map per id.
        Observable<Response<ResponseTelematicsCommonApiExecutionResult>> call =
                ApiServiceManager.telematicsApi().UserlistEdit_release(request);
        return call;
    }

    /**
     * ユーザー全解除.
     *
     * @param request テレマID
     * @return call
     */
    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callReleaseApi(String request) {
        // The string passed in is the contract id, taken from ARGS_KEY_TELEMATICS_CONTRACT_ID by
        // the delete button handler.
        Observable<Response<ResponseTelematicsCommonApiExecutionResult>> call =
                ApiServiceManager.telematicsApi().userDetail_release(request);
        return call;
    }
    /**
     * ポップアップ生成.
     *
     * @param view1 表示位置の基準となるビュー
     * @param text テキスト
     */
    private void initPopWindow(View view1,  String text){
        // A new popup is created on every long press and stored in popWindow, replacing the
        // previous reference.
        View popupWindowView = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_pop_alert, null, false);
        // The last argument makes the popup focusable, so it takes input while it is shown.
        popWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The drawable is color 0, which is fully transparent. Together with setOutsideTouchable
        // it lets a tap outside the popup close it.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setOutsideTouchable(true);
        TextView setume = popupWindowView.findViewById(R.id.setume);
        setume.setText(text);
        // showAsDropDown anchors the popup below the view, and the -600 y offset moves it up by
        // that many pixels.
        popWindow.showAsDropDown(view1, 0, -600);
    }
    /**
     * Renders the display-only rows. Each row shows the name and opens a popup with the full name
     * on long press.
     */
    private class UserListViewAdapter extends ArrayAdapter<UserListViewModel> {

        public UserListViewAdapter(Context context,
                                   int res, int textViewResourceId, List<UserListViewModel> objects) {
            // The context, layout and text-view arguments are not used. The super call gets the
            // activity and 0, and getView picks the row layout itself.
            super(getActivity(), 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListTelematicsAccountDetailBinding binding;
            // A recycled row is re-bound to its existing views, and a new row is inflated only
            // when there is nothing to reuse.
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_telematics_account_detail, parent, false);
            }
            final UserListViewModel item = getItem(position);
            binding.userName.setText(item.name);
            binding.setViewModel(item);
            // 長時間押下時に名前全体を表示
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                initPopWindow(binding.getRoot(),item.name);
                return true;
                }
            });
            // The position suffix gives each row a distinct accessibility label, for example
            // userNameLabel_0 for the contractor.
            binding.userName.setContentDescription("userNameLabel_" + position);
            return binding.getRoot();
        }
    }

    /**
     * 利用者解除リストのアダプター.
     */
    public class ListViewAdapter extends ArrayAdapter<UserListViewModel> {
        Context context;

        /**
         * Holds the check state of each adapter position, where 0 is the contractor. Recycled row
         * views get their state back from this list rather than keeping their own.
         */
        public List<Boolean> checked = new ArrayList<>();

        public ListViewAdapter(Context context, int res, int textViewResourceId, List<UserListViewModel> objects) {
            super(context, res, textViewResourceId, objects);
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Appends getCount() false entries on each call. The first call fills every index that
            // get and set use, so those calls stay within bounds.
            for (int i = 0; i < getCount(); i++) {
                // チェック状態を保持するList
                checked.add(false);
            }
            ListTelematicsUserBinding binding;
            if (convertView != null) {
                // A recycled view already has a binding, so getBinding returns it instead of
                // inflating a new row.
                binding =  DataBindingUtil.getBinding(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_telematics_user, parent, false);
            }
            CheckBox checkBox = binding.checkbox;
            final UserListViewModel item = getItem(position);
            binding.setViewModel(item);
            // 契約者はチェックボックス非表示
            if (item.keiyakuFlg) {
                // The contractor row keeps its layout space but hides the checkbox, so names stay
                // aligned.
                checkBox.setVisibility(View.INVISIBLE);
            }
            binding.userName.setText(item.name);

            // The listener is replaced before the state is restored. A recycled view's old
            // listener would otherwise write this row's state into the previous row's slot.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked_) {
                    // POSITIONが0のときはなにもしない
                    if (position == 0) {
                        return;
                    }
                    checked.set(position, checked_);
                }
            });

            // POSITIONが0のチェックボックスは無効化
            if (position == 0) {
                checkBox.setEnabled(false);
            }
            // Restoring the state fires the new listener with the value it already holds, so the
            // stored state does not change.
            checkBox.setChecked(checked.get(position));
            binding.getRoot().setContentDescription("deleteUserNameLabel_" + position);
            return binding.getRoot();
        }
    }
}
