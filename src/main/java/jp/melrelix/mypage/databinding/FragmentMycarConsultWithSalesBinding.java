/*
 * Declares the typed view references and the viewModel variable for the consult-with-sales screen,
 * whose labels show credit plan details above a message form. Callers get an instance through the
 * inflate overloads, which create views from R.layout.fragment_mycar_consult_with_sales, or
 * through the bind overloads, which wrap an existing tree. Either way ViewDataBinding builds the
 * concrete subclass, which fills the fields and implements setViewModel. The view model in
 * mViewModel is the only data source: setting it marks the binding dirty, and the subclass copies
 * three of its strings into labels on the next rebind.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;

public abstract class FragmentMycarConsultWithSalesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    @NonNull
    public final TextView creditPlanLable;
    @NonNull
    public final EditText editFreeField;
    @NonNull
    public final TextView estimatedRemainingDebtLabel;
    @NonNull
    public final TextView estimatedRemainingDebtValue;
    @NonNull
    public final TextView finalPaymentMonthLable;
    @NonNull
    public final TextView finalPaymentMonthValue;
    @NonNull
    public final FrameLayout flMainlayout;
    @NonNull
    public final RelativeLayout headerViewCounselItems;
    /**
     * imageRegInfo and the registrationInformation fields are typed as plain View, so callers can
     * only use View methods on them without a cast.
     */
    @NonNull
    public final View imageRegInfo;
    @NonNull
    public final LinearLayout llConsultCheckBox;
    @NonNull
    public final LinearLayout llMainlayout;
    @NonNull
    public final TextView messageToStaffLabel;
    @NonNull
    public final TextView myCarCreditPlanLable;
    @NonNull
    public final View registrationInformationLine;
    @NonNull
    public final View registrationInformationLine2;
    @NonNull
    public final View registrationInformationLine3;
    @NonNull
    public final View registrationInformationLine4;
    @NonNull
    public final View registrationInformationLine5;
    @NonNull
    public final View registrationInformationView;
    @NonNull
    public final TextView saleMessage;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textViewCheckBox;
    @NonNull
    public final TextView textViewCheckBoxNecessary;
    @NonNull
    public final ConstraintLayout tradeInInformationArea;
    @NonNull
    public final TextView tradeReferenceAmountLabel;
    @NonNull
    public final TextView tradeReferenceAmountValue;
    @Bindable
    protected CarViewModel mViewModel;

    /**
     * The parameters follow the alphabetical order of the fields, and the subclass passes its
     * array slots in that exact order. Many neighbours share a type, such as the TextView labels,
     * so swapping two arguments still compiles but wires the wrong view to a field; an added view
     * must go in at its sorted position in both lists.
     */
    protected FragmentMycarConsultWithSalesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSend, TextView creditPlanLable,
            EditText editFreeField, TextView estimatedRemainingDebtLabel,
            TextView estimatedRemainingDebtValue, TextView finalPaymentMonthLable,
            TextView finalPaymentMonthValue, FrameLayout flMainlayout,
            RelativeLayout headerViewCounselItems, View imageRegInfo,
            LinearLayout llConsultCheckBox, LinearLayout llMainlayout,
            TextView messageToStaffLabel, TextView myCarCreditPlanLable,
            View registrationInformationLine, View registrationInformationLine2,
            View registrationInformationLine3, View registrationInformationLine4,
            View registrationInformationLine5, View registrationInformationView,
            TextView saleMessage, ScrollView scrollView, TextView textViewCheckBox,
            TextView textViewCheckBoxNecessary, ConstraintLayout tradeInInformationArea,
            TextView tradeReferenceAmountLabel, TextView tradeReferenceAmountValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.creditPlanLable = creditPlanLable;
        this.editFreeField = editFreeField;
        this.estimatedRemainingDebtLabel = estimatedRemainingDebtLabel;
        this.estimatedRemainingDebtValue = estimatedRemainingDebtValue;
        this.finalPaymentMonthLable = finalPaymentMonthLable;
        this.finalPaymentMonthValue = finalPaymentMonthValue;
        this.flMainlayout = flMainlayout;
        this.headerViewCounselItems = headerViewCounselItems;
        this.imageRegInfo = imageRegInfo;
        this.llConsultCheckBox = llConsultCheckBox;
        this.llMainlayout = llMainlayout;
        this.messageToStaffLabel = messageToStaffLabel;
        this.myCarCreditPlanLable = myCarCreditPlanLable;
        this.registrationInformationLine = registrationInformationLine;
        this.registrationInformationLine2 = registrationInformationLine2;
        this.registrationInformationLine3 = registrationInformationLine3;
        this.registrationInformationLine4 = registrationInformationLine4;
        this.registrationInformationLine5 = registrationInformationLine5;
        this.registrationInformationView = registrationInformationView;
        this.saleMessage = saleMessage;
        this.scrollView = scrollView;
        this.textViewCheckBox = textViewCheckBox;
        this.textViewCheckBoxNecessary = textViewCheckBoxNecessary;
        this.tradeInInformationArea = tradeInInformationArea;
        this.tradeReferenceAmountLabel = tradeReferenceAmountLabel;
        this.tradeReferenceAmountValue = tradeReferenceAmountValue;
    }

    /**
     * Implemented by the subclass, which also schedules a rebind so the credit labels refresh.
     */
    public abstract void setViewModel(@Nullable CarViewModel viewModel);
    @Nullable
    public CarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Shorthand for the four-argument inflate with the default DataBindingComponent, which may be
     * null.
     */
    @NonNull
    public static FragmentMycarConsultWithSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly; inflateInternal inflates the layout and returns the binding
     * that ViewDataBinding chooses for it.
     */
    @NonNull
    @Deprecated
    public static FragmentMycarConsultWithSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMycarConsultWithSalesBinding>inflateInternal(inflater, R.layout.fragment_mycar_consult_with_sales, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching; the caller adds getRoot() to its container.
     */
    @NonNull
    public static FragmentMycarConsultWithSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMycarConsultWithSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMycarConsultWithSalesBinding>inflateInternal(inflater, R.layout.fragment_mycar_consult_with_sales, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new tree.
     */
    public static FragmentMycarConsultWithSalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed to bind selects the binding class that the result is cast to.
     */
    @Deprecated
    public static FragmentMycarConsultWithSalesBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentMycarConsultWithSalesBinding)bind(component, view, R.layout.fragment_mycar_consult_with_sales);
    }
}
