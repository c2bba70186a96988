/*
 * Confirmation screen for a non-foundation car. It binds a Serializable view model to the layout
 * and, on the register tap, turns that model into a request, posts it, reloads the member and
 * opens the completion screen. The view model is passed both as a field set by newInstance and as
 * a Bundle argument, and onCreateView uses whichever one is available. Dates stay as LocalDate
 * values in the model and are formatted into text only when the request is built.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.request.RequestRegisterNonFoundationMyCar;
import jp.melrelix.mypage.databinding.FragmentMycarRegisterNonFoundationConfirmBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarHkbn;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.io.Serializable;

public class MyCarRegisterNonFoundationConfirmFragment extends BaseMyCarRegistrationFragment {

    /**
     * The view model is also stored in the Bundle so it can be restored if the fragment is
     * recreated by the system.
     */
    public static MyCarRegisterNonFoundationConfirmFragment newInstance(ViewModel viewModel) {
        MyCarRegisterNonFoundationConfirmFragment fragment = new MyCarRegisterNonFoundationConfirmFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIEW_MODEL, viewModel);
        fragment.setArguments(args);
        // The field serves the first display; a fragment recreated by the system starts with this
        // field null and reads the Bundle copy in onCreateView instead.
        fragment.mViewModel = viewModel;
        return fragment;
    }

    private FragmentMycarRegisterNonFoundationConfirmBinding mBinding;
    private ViewModel mViewModel;
    private static final String ARG_VIEW_MODEL = "view_model";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_register_non_foundation_confirm, container, false);

        // The Bundle is read only when the field is empty, so a model handed over through
        // newInstance is never replaced.
        if (mViewModel == null && getArguments() != null) {
            mViewModel = (ViewModel) getArguments().getSerializable(ARG_VIEW_MODEL);
        }
        mBinding.setViewModel(mViewModel);

        //登録するボタン押下
        RxView.clicks(mBinding.btnRegister).subscribe(avoid -> registerMyCar());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        //New Relic
        NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.MyCarRegistrationConfirmationScreenHkbn.MOVE);
    }

    /**
     * Needs mViewModel and its three LocalDate fields to be set; a null date would throw when it
     * is formatted.
     */
    private void registerMyCar() {
        RequestRegisterNonFoundationMyCar request = new RequestRegisterNonFoundationMyCar();
        // The view model's chassis number is sent under the request's vehicleNo field.
        request.vehicleNo = mViewModel.chassisNumber;
        request.numberPlateLocationName = mViewModel.numberPlateLocationName;
        request.numberPlateKana = mViewModel.numberPlateKana;
        request.numberPlateCategory = mViewModel.numberPlateCategory;
        request.numberPlateNo = mViewModel.numberPlateNo;
        // Only year and month are kept: a four-digit year followed by a two-digit month, with the
        // day dropped.
        request.initialRegistrationDate = mViewModel.initialRegistrationDate.format(DateTimeFormatter.ofPattern("yyyyMM"));
        // atStartOfDay gives midnight of that date, and the quoted 'Z' prints as a literal letter,
        // so the text ends in T00:00:00Z with no time-zone conversion; the next line is formatted
        // the same way.
        request.deliveredDate = mViewModel.deliveredDate.atStartOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        request.inspectionExpirationDate = mViewModel.inspectionExpirationDate.atStartOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        request.type = mViewModel.type;
        request.model = mViewModel.model;
        request.grade = mViewModel.grade;

        // Posts the request, then fetches the member through concatMap; the complete screen opens
        // only after the member call emits, and bindUntilEvent stops delivery once the view is
        // destroyed.
        ApiServiceManager.mySubaruApi().registerNonFoundationMyCar(request)
                .concatMap(response -> ApiServiceManager.mySubaruApi().getMember())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> showComplete());
    }

    private void showComplete() {
        // Hands the same chassis number that was sent as vehicleNo to the completion screen's
        // arguments.
        pushContents(MyCarRegisterNonFoundationCompleteFragment.newInstance(mViewModel.chassisNumber), null);
    }

    /**
     * Serializable so that the whole model can be stored in the fragment arguments. Each date has
     * a display text and a LocalDate, and only the LocalDate values and the plate parts are copied
     * into the request.
     */
    public static class ViewModel implements Serializable {
        // 車台番号
        public String chassisNumber;
        // ナンバープレート
        public String numberPlate;
        // ナンバー：地方運輸局名
        public String numberPlateLocationName;
        // ナンバー：ひらがな
        public String numberPlateKana;
        // ナンバー：分類
        public String numberPlateCategory;
        // ナンバー：一連指定番号
        public String numberPlateNo;
        // 納車日
        public String deliveredDateText;   // 表示用
        public LocalDate deliveredDate;    // 出力用
        // 新規登録年月
        public String initialRegistrationDateText;   // 表示用
        /**
         * Only its year and month reach the request, through the yyyyMM pattern.
         */
        public LocalDate initialRegistrationDate;    // 出力用
        // 車検有効期限
        public String inspectionExpirationDateText;   // 表示用
        public LocalDate inspectionExpirationDate;    // 出力用

        // 車種情報
        public String type;
        public String model;
        public String grade;
    }

}
