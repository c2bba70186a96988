/*
 * Collects the profile of a new member and registers it through the API. On view creation it shows
 * an acknowledgement alert, parses the credentials JSON from the arguments, binds the current
 * member model, sets the birthday range and wires the form: the register button is enabled only
 * while last name, first name and prefecture are filled, and prefecture and gender are picked from
 * dialogs anchored at their fields. A register tap builds the request from the form plus the
 * ticket token in the arguments; a response sets the member flag, re-saves the login token, resets
 * the telematics setting and pushes one of two completion screens. Backing out asks for
 * confirmation, then closes the modal, clears the token and publishes an empty member.
 */
package jp.melrelix.mypage.ui.member;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.result.Credentials;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.trello.rxlifecycle.FragmentEvent;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.Gender;
import jp.melrelix.mypage.api.code.Prefecture;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.ObservableModel;
import jp.melrelix.mypage.api.request.RequestRegisterMember;
import jp.melrelix.mypage.databinding.FragmentMemberRegisterInputBinding;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterComplete;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

@Tracker.TrackScreen("member|register|input")
public class MemberRegisterInputFragment extends BaseFragment {
    private FragmentMemberRegisterInputBinding mBinding;
    private Credentials loginCredentials;
    /**
     * Key under which the ID token is read from the shared preferences named after
     * ApiServiceManager once registration responds.
     */
    public static final String AUTH_ID_TOKEN = "ID_TOKEN";
    private Auth0 auth0;
    private SecureCredentialsManager credentialsManager;

    /**
     * Empty bundle: both the credentials JSON and the token read back as null, so the request
     * carries no ticket.
     */
    public static MemberRegisterInputFragment newInstance() {
        MemberRegisterInputFragment fragment = new MemberRegisterInputFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static MemberRegisterInputFragment newInstance(String jsonCrendentials) {
        return newInstance(jsonCrendentials, null);
    }

    /**
     * Stores the credentials JSON and the ticket token in the arguments bundle.
     */
    public static MemberRegisterInputFragment newInstance(String jsonCrendentials, String token) {
        MemberRegisterInputFragment fragment = new MemberRegisterInputFragment();
        Bundle args = new Bundle();
        args.putString("jsonCredentials", jsonCrendentials);
        args.putString("token", token);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts no token in the bundle, so the token read in onCreateView is null, the same as passing
     * a null token.
     */
    public static MemberRegisterInputFragment newInstance(String jsonCrendentials, boolean isFromAuth0) {
        MemberRegisterInputFragment fragment = new MemberRegisterInputFragment();
        Bundle args = new Bundle();
        args.putString("jsonCredentials", jsonCrendentials);
        fragment.setArguments(args);

        return fragment;
    }

    public static MemberRegisterInputFragment newInstance(String jsonCrendentials, boolean isFromAuth0, String token) {
        MemberRegisterInputFragment fragment = new MemberRegisterInputFragment();
        Bundle args = new Bundle();
        args.putString("jsonCredentials", jsonCrendentials);
        args.putString("token", token);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_register_input, container, false);

        // Shown on every view creation with only an OK button; the positive handler does nothing,
        // so the alert is an acknowledgement and does not gate the form.
        RxAlertDialog.showAlert(getActivity(),
                null,
                getString(R.string.telematics_consent_confirmation_dialog),
                getString(android.R.string.ok),
                null)
                .filter(btn -> btn == RxAlertDialog.Button.Positive)
                .subscribe(btn -> {
                });

        String jsonCrendentials = getArguments().getString("jsonCredentials");
        String token = getArguments().getString("token");

        Gson gson = new Gson();
        // Parses the credentials JSON passed in the arguments into an Auth0 Credentials object.
        this.loginCredentials = GsonInstrumentation.fromJson(gson, jsonCrendentials, Credentials.class);

        Me me = Me.blockingObserve();
        mBinding.setMe(me);
        mBinding.setContext(getContext());

        // OIDC conformance is set on the Auth0 account before it backs the authentication client
        // used by the credentials manager.
        auth0 = new Auth0(getActivity());
        auth0.setOIDCConformant(true);

        credentialsManager = new SecureCredentialsManager(getActivity(),
                new AuthenticationAPIClient(auth0),
                new SharedPreferencesStorage(getActivity()));        // 生年月日: 日付ピッカーの表示範囲設定
        // The birthday picker accepts dates from 1900-01-01 up to today and opens at 1980-01-01.
        mBinding.editBrithDay.setMaxValue(LocalDate.now());
        mBinding.editBrithDay.setMinValue(LocalDate.of(1900, 1, 1));
        mBinding.editBrithDay.setInitialValue(LocalDate.of(1980, 1, 1));


        // observe validation result. | 入力内容の検証
        Observable.combineLatest(
                RxEditTextValidator.validateNotEmpty(mBinding.editLastName),
                RxEditTextValidator.validateNotEmpty(mBinding.editFirstName),
                RxEditTextValidator.validateNotEmpty(mBinding.editAddress),
                (name, fname, address) -> name && fname && address
        )
                .compose(bindToLifecycle())
                .subscribe(RxView.enabled(mBinding.btnRegister));

        // setup prefecture select chooser. | 都道府県選択のポップアップ
        Prefecture[] values = Prefecture.values();
        // Labels keep the enum order, so the index a dialog click reports maps straight back to
        // the same label; getPrefecture later turns the label back into the enum by name.
        String[] items = new String[values.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = values[i].getLocalizedName(getContext());
        }
        final String[] finalItems = items;
        AlertDialog.Builder addressPickerBuilder = new AlertDialog.Builder(getContext());
        addressPickerBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mBinding.editAddress.setText(finalItems[which]);
            }
        });





        Observable<Void> addressClicks = RxView.clicks(mBinding.editAddress);
        addressClicks.subscribe(v -> {

            // close keyboard. | キーボードが出ている場合は一旦閉じる
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(mBinding.editAddress.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

            // show chooser. | チューザを表示
            AlertDialog dialog = addressPickerBuilder.create();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // With top-left gravity, x and y act as offsets from the window's top-left corner, so
            // the dialog opens at the field's position taken below.
            wlp.gravity = Gravity.TOP | Gravity.LEFT;  //重要
            int[] location = new int[2];
            mBinding.editAddress.getLocationInWindow(location);
            wlp.x = location[0];
            wlp.y = location[1];
            wlp.alpha = 1.0f;   //设置本身透明度
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(wlp);
            dialog.show();
            // setLayout after show replaces the MATCH_PARENT size set above, leaving a 450 by 600
            // pixel window.
            dialog.getWindow().setLayout(450, 600);
        });




        // setup sex chooser. | 性別選択のポップアップ
        Gender[] genders = Gender.values();
        String[] genderItems = new String[genders.length];

        for (int i = 0; i < genderItems.length; i++) {
            // Labels are the enum code names; Gender.fromName converts the chosen text back when
            // the request is built.
            genderItems[i] = genders[i].getCodeName();
        }
        final String[] finalGenderItems = genderItems;
        AlertDialog.Builder sexPickerBuilder = new AlertDialog.Builder(getContext());
        sexPickerBuilder.setItems(genderItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mBinding.editSex.setText(finalGenderItems[which]);
            }
        });



        Observable<Void> genderClicks = RxView.clicks(mBinding.editSex);
        genderClicks.subscribe(v -> {
            AlertDialog dialog = sexPickerBuilder.create();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP | Gravity.LEFT;  //重要
            //---start 设置AlertDialog显示位置 --
            int[] location = new int[2];
            mBinding.editSex.getLocationInWindow(location);
            wlp.x = location[0];  //重点:AlertDialog中重新设置横坐标
            wlp.y = location[1];  //重点: AlertDialog中重新设置纵坐标

            wlp.alpha = 1.0f;   //设置本身透明度
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(wlp);

            // Shown first, then resized just below to 400 by 360 pixels, which overrides the
            // MATCH_PARENT size set above.
            dialog.show();
            //---end 设置AlertDialog显示位置 --
            dialog.getWindow().setLayout(400, 360);
        });


        // on register click | 「登録」をクリックしたとき => ユーザ登録へ
        RxView.clicks(mBinding.btnRegister).subscribe(l -> {

            // build request model. | リクエストモデルの生成
            RequestRegisterMember requestRegisterMember = new RequestRegisterMember();
            requestRegisterMember.mailAddress = mBinding.viewMailAddress.getText().toString();
            requestRegisterMember.lastName = mBinding.editLastName.getText().toString();
            requestRegisterMember.firstName = mBinding.editFirstName.getText().toString();
            // Converts the shown prefecture name back to the enum; null if the text matches no
            // localized name.
            requestRegisterMember.prefecture = getPrefecture(mBinding.editAddress.getText().toString());
            // Ticket from the arguments; null when the fragment was built without one.
            requestRegisterMember.mysubaruTicket = token;
            requestRegisterMember.gender = Gender.fromName(mBinding.editSex.getText().toString());
            // The selected date is formatted as year-month-day, e.g. 1980-01-01 becomes
            // "1980-01-01"; null when nothing is selected.
            requestRegisterMember.birthday =
                    (mBinding.editBrithDay.getSelected() != null)
                            ? mBinding.editBrithDay.getSelected().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                            : null
            ;

            // update MySubaru member. | MySubaru会員として登録する
            ApiServiceManager.mySubaruApi()
                    .registerMember(requestRegisterMember)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> {
                        SharedPreferences sharedPreferences = MyPageApplication
                                .sharedApplicationContext()
                                .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);

                        // 会員フラグを立て、ログイントークンを新たにセットする.
                        sharedPreferences.edit().putBoolean("mysbrMemberFlg", true).commit();

                        // Null when no ID token is stored; that value is saved as the login token
                        // either way.
                        String jwtToken = sharedPreferences.getString(AUTH_ID_TOKEN, null);

                        ApiServiceManager.saveLoginToken(MyPageApplication.sharedApplicationContext(),
                                jwtToken);

                        // テレマセッティング再設定
                        ApiServiceManager.setTelemaPattern();

                        // The car-registered completion screen is used only when the HTTP call
                        // succeeded and the body reports a registered vehicle; any other emitted
                        // response, including an unsuccessful one, falls through to the member
                        // completion screen.
                        if (response.isSuccessful() && response.body().haveRegisteredVehicle) {
                            pushContents(MyCarRegisterComplete.newInstance(null), null);
                            
                        } else {
                            // Marks the hosting activity's intent as not opened from the menu,
                            // matching the false flag passed below.
                            getActivity().getIntent().putExtra("isFromMenu", false);
                            String mMsg = "member|register|complete";
                            pushContents(MemberRegisterCompleteFragment.newInstance(mBinding.getMailAddress(), mMsg,false), null);
                        }
                    });

        });

        getBaseActivity()
                .observeSoftKeyboardEvent()
                .compose(bindToLifecycle())
                .map(event -> !event.opened) // キーボードが閉じている場合に true に
                .subscribe(RxView.visibility(mBinding.btnRegister, View.INVISIBLE));

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; callbacks still running afterwards must not touch mBinding.
        mBinding = null;
    }

    @Override
    public boolean onDismiss() {
        // Returns true so the dismiss is handled here; only OK acts, closing the modal first, then
        // clearing the login token and publishing an empty member so observers of the model drop
        // the old data.
        RxAlertDialog.showAlert(getActivity(), null, getString(R.string.alert_register_member_undone_message),
                getString(android.R.string.ok), getString(android.R.string.cancel))
                .filter(btn -> btn == RxAlertDialog.Button.Positive)
                .subscribe(btn -> {
                    modalDismiss(true);
                    ApiServiceManager.clearLoginToken(getActivity());

                    // cleanup | 会員情報を削除
                    ObservableModel.Publisher.publish(Me.empty());
                });
        return true;
    }

    /**
     * Linear search comparing the text with each prefecture's localized name; returns null when
     * none matches. addressString must not be null, since equals is called on it.
     */
    public Prefecture getPrefecture(String addressString) {
        Prefecture[] values = Prefecture.values();

        for (int i = 0; i < values.length; i++) {
            if (addressString.equals(values[i].getLocalizedName(getContext())))
                return values[i];
        }
        return null;
    }
}
