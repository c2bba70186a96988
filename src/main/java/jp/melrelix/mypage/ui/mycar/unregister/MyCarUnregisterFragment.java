/*
 * Asks the user for a reason before unregistering a car. The unregister button is enabled only
 * while a reason is checked, each tap shows a yes/no confirmation, and a positive answer builds a
 * RequestUnregisterMyCar from the selected car, the checked reason and the free-text detail. The
 * unregister call is chained to getMember, and only after that emits does the screen push the
 * completion fragment with the car's status.
 */
package jp.melrelix.mypage.ui.mycar.unregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.trello.rxlifecycle.FragmentEvent;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.MyCarReleaseReason;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.request.RequestUnregisterMyCar;
import jp.melrelix.mypage.databinding.FragmentMycarUnregisterBinding;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;

import rx.Observable;

/**
 * マイカー解除 - アンケート画面
 */
@BaseActivity.ActionBarTitle(R.string.mycar_unregister_title)
@Tracker.TrackScreen("car_remove|questionnaire")
public class MyCarUnregisterFragment extends BaseFragment {

    public MyCarUnregisterFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        FragmentMycarUnregisterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_unregister, container, false);

        // RadioGroup reports -1 when nothing is checked, so id > 0 turns the checked-id stream
        // into enabled or disabled, and the first emission keeps the button disabled until a
        // reason is picked.
        Observable<Boolean> isChecked = RxRadioGroup.checkedChanges(binding.radioReason).map(id -> id > 0);
        isChecked.subscribe(RxView.enabled(binding.btnUnregister));
        // concatMap queues taps so each confirmation dialog is answered before the next one opens;
        // only the Positive button lets the request go ahead.
        RxView.clicks(binding.btnUnregister)
            .concatMap(v -> RxAlertDialog.showYesNoAlert(getActivity(), null, getString(R.string.alert_unregister_confirm_message)))
            .filter(button -> button == RxAlertDialog.Button.Positive)
            .subscribe(button -> {
                RequestUnregisterMyCar req = new RequestUnregisterMyCar();
                Car car = MyCarSelectFragment.Result.getSelectedCar(MyCarUnregisterFragment.this);
                req.carId = car.carId;
                // The checked button's position among radioReason's children is used as the enum
                // ordinal, so the layout's button order must match MyCarReleaseReason's
                // declaration order; the third child maps to values()[2].
                int checkedIndex = binding.radioReason.indexOfChild(binding.radioReason.findViewById(binding.radioReason.getCheckedRadioButtonId()));
                req.releaseReason = MyCarReleaseReason.values()[checkedIndex];
                req.releaseReasonDetail = binding.editReasonDetail.getText().toString();
                ApiServiceManager.mySubaruApi().unregisterMyCar(req)
                    .concatMap(r -> ApiServiceManager.mySubaruApi().getMember())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(success -> pushContents(MyCarUnregisterCompleteFragment.newInstance(car.status), null));
            });
        // Hides the button while the soft keyboard is open; INVISIBLE keeps its layout space so
        // the form does not shift.
        getBaseActivity().observeSoftKeyboardEvent()
                .compose(bindToLifecycle())
                .map(e -> !e.opened)
                .subscribe(RxView.visibility(binding.btnUnregister, View.INVISIBLE));

        view = binding.getRoot();
        return view;
    }

}
