/*
 * Lets the member edit name, prefecture, gender and birthday, prefilled from the current Me
 * object, and sends the changes as an update request. The update button is enabled only while last
 * name, first name and address pass the not-empty check, and it is hidden while the soft keyboard
 * is open. The three gender buttons are cleared by hand so that only the last one clicked stays
 * checked. The nickname is copied unchanged from the loaded profile. On success the screen pops
 * itself, shows a toast and sends a tracking action.
 */
package jp.melrelix.mypage.ui.member.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.Gender;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.request.RequestUpdateMember;
import jp.melrelix.mypage.databinding.FragmentMemberUserUpdateBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

/**
 * ユーザ情報変更画面
 */
@BaseActivity.ActionBarTitle(R.string.setting_change_user_info)
@Tracker.TrackScreen("profile_register|input")
public class MemberUserUpdateFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentMemberUserUpdateBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_member_user_update, container, false);

        // Loaded once per view; the same object fills the binding and later supplies the nickname
        // in the request.
        Me me = Me.blockingObserve();
        binding.setMe(me);
        // The birthday range is 1900-01-01 through the date on which the view was created.
        binding.editBrithDay.setMaxValue(LocalDate.now());
        binding.editBrithDay.setMinValue(LocalDate.of(1900, 1, 1));

        List<Observable<Boolean>> validateList = new ArrayList<>();
        validateList.add(RxEditTextValidator.validateNotEmpty(binding.editLastName));
        validateList.add(RxEditTextValidator.validateNotEmpty(binding.editFirstName));
        validateList.add(RxEditTextValidator.validateNotEmpty(binding.editAddress));

        // combineLatest emits only after every validator has emitted once, then yields true only
        // if no entry is false; for example, an empty last name gives [false, true, true], which
        // disables the button.
        Observable.combineLatest(validateList, (b) -> !Arrays.asList(b).contains(false))
                .compose(bindToLifecycle())
                .subscribe(RxView.enabled(binding.btnUpdate));

        RxView.clicks(binding.btnUpdate)
                .subscribe(click -> {
                    RequestUpdateMember request = new RequestUpdateMember();
                    request.firstName = binding.editFirstName.getText().toString();
                    request.lastName = binding.editLastName.getText().toString();
                    // The prefecture comes from the address picker's current selection rather than
                    // from free text.
                    request.prefecture = binding.editAddress.getSelected();

                    // Male and female map to the enum, and the no-answer button or no selection at
                    // all sends null.
                    if (binding.radioSexMale.isChecked()) {
                        request.gender = Gender.Male;
                    } else if (binding.radioSexFemale.isChecked()) {
                        request.gender = Gender.Female;
                    } else {
                        request.gender = null;
                    }
                    // A selected date is formatted with the pattern yyyy-MM-dd, so the seventh of
                    // March 1985 becomes 1985-03-07; with no selection the value is null.
                    request.birthday = (binding.editBrithDay.getSelected() != null) ?
                            binding.editBrithDay.getSelected().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) :
                            null;

                    // The nickname cannot be edited on this screen, so the loaded value is sent
                    // back as it is.
                    request.nickname = me.member.nickname;
                    // Binding to DESTROY_VIEW drops the response if the view is destroyed before
                    // the request finishes.
                    ApiServiceManager.mySubaruApi().updateMember(request)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(response -> {
                                onUpdateMemberSuccess();
                            });
                });

        // 性別 : 男性を選択した際の処理
        RxView.clicks(binding.radioSexMale)
                .subscribe(click -> {
                    // The buttons clear each other by hand here, so only the clicked one stays
                    // checked.
                    binding.radioSexFemale.setChecked(false);
                    binding.radioSexNone.setChecked(false);
                });

        // 性別 : 女性を選択した際の処理
        RxView.clicks(binding.radioSexFemale)
                .subscribe(click -> {
                    // Same exclusion rule as the male handler, keeping female as the only checked
                    // option.
                    binding.radioSexMale.setChecked(false);
                    binding.radioSexNone.setChecked(false);
                });

        // 性別 : 未回答を選択した際の処理
        RxView.clicks(binding.radioSexNone)
                .subscribe(click -> {
                    // Choosing no answer clears both gender options, which leads to a null gender
                    // in the request.
                    binding.radioSexMale.setChecked(false);
                    binding.radioSexFemale.setChecked(false);
                });

        RxView.clicks(binding.cellCallCenter)
                .subscribe(click -> {
                    String tel = "0120-000000";
                    String dispContents = "password_reset|input";
                    String callContents = "password_reset|phone_call";
                    // Hands the number plus a display label and a call label to the tracking
                    // helper that places the call.
                    TrackableIntentUtils.callPhone(getActivity(), tel, dispContents, callContents);
                });

        // Hides the update button while the keyboard is open, so it does not cover the input
        // fields.
        getBaseActivity().observeSoftKeyboardEvent()
                .compose(bindToLifecycle())
                .map(event -> !event.opened)
                .subscribe(RxView.visibility(binding.btnUpdate, View.INVISIBLE));

        return binding.getRoot();
    }

    /**
     * 会員情報の更新完了した際の処理
     */
    protected void onUpdateMemberSuccess() {
        // Pops this screen first; the toast and the tracking call follow through the
        // still-attached activity.
        popContents(null);

        Toast.makeText(getActivity(), R.string.toast_user_info_update_complete, Toast.LENGTH_SHORT).show();

        // トラッキング送信
        String action = "profile_edit|input|complete";
        // The tracking label for completion is sent from this fragment after the update succeeds.
        MySubaruTrackingHelper.trackAction(this, action);
    }

}
