/*
 * Shows the completion screen of a sales consultation for one car and returns the user to the top
 * screen when closed. The car id and the maximum trade-in reference price come from the arguments.
 * They are read only in a runnable posted to the main looper, so until it runs mCar is null and
 * the price is 0. The screen name and traffic params built for tracking carry the months left from
 * CreditUtils.restMonth and that price.
 */
package jp.melrelix.mypage.ui.mycar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentMycarConsultWithSalesCompleteBinding;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarConsultWithSalesViewModel;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.utils.CreditUtils;

import rx.android.schedulers.AndroidSchedulers;

@BaseActivity.IgnoreCloseButton
@BaseActivity.ActionBarTitle(R.string.mycar_sfc_consult_title)
public class MyCarConsultWithSalesCompleteFragment extends BaseFragment implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {

    private static final String ARG_CAR_ID = "carId";
    private static final String TRADE_IN_REFERENCE_PRICE_MAX_VALUE = "TRADE_IN_REFERENCE_PRICE_MAX_VALUE";

    private FragmentMycarConsultWithSalesCompleteBinding mBinding;

    /**
     * Set directly by newInstance and not stored in the arguments, so a fragment the system
     * recreates through its no-argument constructor starts with it null.
     */
    public MyCarConsultWithSalesViewModel myCarConsultWithSalesViewModel;

    /**
     * 0 until the posted runnable copies it from the arguments.
     */
    private int tradeInReferencePriceMaxValue;

    /**
     * Null until the posted runnable has run.
     */
    private Car mCar;

    public static MyCarConsultWithSalesCompleteFragment newInstance(int carId, int tradeInReferencePriceMaxValue, MyCarConsultWithSalesViewModel myCarConsultWithSalesViewModel) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        args.putInt(TRADE_IN_REFERENCE_PRICE_MAX_VALUE, tradeInReferencePriceMaxValue);
        MyCarConsultWithSalesCompleteFragment fragment = new MyCarConsultWithSalesCompleteFragment();
        fragment.setArguments(args);
        fragment.myCarConsultWithSalesViewModel = myCarConsultWithSalesViewModel;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_consult_with_sales_complete, container, false);

        // Posted to run after the current main-thread message, so these fields are not yet set
        // when onCreateView returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            mCar = Me.blockingObserve().findMyCar(getArguments().getInt(ARG_CAR_ID));
            tradeInReferencePriceMaxValue = getArguments().getInt(TRADE_IN_REFERENCE_PRICE_MAX_VALUE, 0);
        });

        // CLEAR_TOP with SINGLE_TOP returns to an existing TopActivity in the task, removing the
        // activities above it and reusing it instead of creating a new one; this activity then
        // finishes. Errors from the click stream are ignored.
        RxView.clicks(mBinding.sfcBtnClose).observeOn(AndroidSchedulers.mainThread()).subscribe(clicked -> {
            Intent i = new Intent(getActivity(), TopActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            getActivity().finish();
        }, error -> {
        });

        // Hides the action bar back button, leaving the close button as the way out.
        getBaseActivity().setActionBarBackButtonForceUndisplay();

        return mBinding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the binding does not hold the view tree after the view is destroyed.
        mBinding = null;
    }

    @Override
    public String getScreenName() {
        // E.g. 12 months left gives "car|consult|complete|m12"; before the car is loaded it ends
        // in "m0".
        String returnScreenName = "car|consult|complete|m" + trackRestMonth();
        return returnScreenName;
    }

    @Override
    public Map<String, Object> getTrafficParams() {
        // Reads the fields as they are at call time, so both values are 0 if this is called before
        // the posted runnable.
        return new TrafficParamBuilder().putUntilPayComp(trackRestMonth())
                .putTradeInResultMax(tradeInReferencePriceMaxValue)
                .build();
    }

    @Override
    public boolean isWithConversionParams() {
        return true;
    }


    @Override
    public boolean onDismiss() {
        return false;
    }

    private int trackRestMonth() {
        // Gives 0 when mCar is null, which looks the same as a restMonth result of 0.
        return mCar != null ? CreditUtils.restMonth(mCar) : 0;
    }
}
