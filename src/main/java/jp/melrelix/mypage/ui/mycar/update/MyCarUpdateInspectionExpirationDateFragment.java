/*
 * Lets the user change one car's inspection expiration date. newInstance stores the car id, and
 * onCreateView loads that car from Me, shows its current date, limits the picker to tomorrow
 * onwards and enables the update button only while the picker has text. Tapping update runs
 * updateMyCar, which turns the picked text into a request timestamp, sends it, reloads the member
 * with getMember and then pushes the completion screen. The same resource date pattern displays
 * the old date and parses the new one, so the two must stay in step.
 */
package jp.melrelix.mypage.ui.mycar.update;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.request.RequestUpdateInspectionExpirationDateMyCar;
import jp.melrelix.mypage.databinding.FragmentMycarUpdateInspectionExpirationDateBinding;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * 車検の有効期限変更を行うFragment
 */
@BaseActivity.ActionBarTitle(R.string.mycar_update_inspection_expiration_date_title)
public class MyCarUpdateInspectionExpirationDateFragment extends BaseFragment {

    /**
     * Argument key for the car id, written by newInstance and read in onCreateView.
     */
    private static final String ARG_CAR_ID = "carId";

    /**
     * Binding
     */
    private FragmentMycarUpdateInspectionExpirationDateBinding mBinding;

    /**
     * マイカー情報
     */
    private Car mCar;

    /**
     * 一番最初に選択する日付
     */
    private LocalDate mBaseMinDate;

    /**
     * マイカーのID
     */
    private int mCarId;

    public static MyCarUpdateInspectionExpirationDateFragment newInstance(int carId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CAR_ID, carId);

        MyCarUpdateInspectionExpirationDateFragment fragment = new MyCarUpdateInspectionExpirationDateFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public MyCarUpdateInspectionExpirationDateFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_update_inspection_expiration_date, container, false);

        // arguments から情報を取り出す
        this.mCarId = getArguments().getInt(ARG_CAR_ID);
        // Blocks until Me emits, then looks up the car by id; later code dereferences mCar without
        // a check, so the id must belong to one of the member's cars.
        this.mCar = Me.blockingObserve().findMyCar(mCarId);

        // DatePicker の最小値を決める
        this.mBaseMinDate = LocalDate.now().plusDays(1);

        // 日付の入力形式を決める
        Context context = getContext();
        String inputFormat = context.getString(R.string.date_format_date);

        // 現在の車検有効期限を設定する
        mBinding.tvOldInspectionExpirationDate.setText("");
        if (mCar.carInspectionExpirationDate != null) {
            String oldInspectionExpiration = mCar.carInspectionExpirationDate.format(DateTimeFormatter.ofPattern(inputFormat));
            mBinding.tvOldInspectionExpirationDate.setText(oldInspectionExpiration);
        }

        // 「変更する」ボタンを押下されたときのアクションを設定する
        RxView.clicks(mBinding.btnUpdate).subscribe(v -> updateMyCar());

        // 日付選択のひとつ目の日付は基準日のnext扱いとなる
        mBinding.pickerInspectionExpirationDate.setMin(mBaseMinDate);
        // The button follows the picker text: disabled while it is empty, enabled once a date is
        // present.
        RxEditTextValidator.validateNotEmpty(mBinding.pickerInspectionExpirationDate).subscribe(RxView.enabled(mBinding.btnUpdate));

        // ソフトキーボード表示中はボタンを非表示にする
        getBaseActivity().observeSoftKeyboardEvent()
            .compose(bindToLifecycle())
            .map(e -> !e.opened)
            .subscribe(RxView.visibility(mBinding.btnUpdate, View.INVISIBLE));

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * マイカー（車検有効期限）の変更を行い問題なければCompleteフラグメントへ遷移する
     */
    private void updateMyCar() {
        // 車検有効期限の更新リクエストインスタンスを生成する
        RequestUpdateInspectionExpirationDateMyCar req = new RequestUpdateInspectionExpirationDateMyCar();

        // リクエストに情報を詰める
        req.carId = mCarId;

        // 日付の入力形式を決める
        Context context = getContext();
        String inputDateFormat = context.getString(R.string.date_format_date);

        // 有効期限
        String inspectionExpiration = mBinding.pickerInspectionExpirationDate.getText().toString();
        // The text must match the resource pattern or parse throws; the date becomes local
        // midnight formatted with a literal Z and no zone conversion, so a picked day becomes that
        // day's yyyy-MM-dd followed by T00:00:00Z. Empty text leaves the request field unset.
        if (inspectionExpiration != null && inspectionExpiration.length() > 0) {
            req.inspectionExpirationDate =
                LocalDate.parse(inspectionExpiration, DateTimeFormatter.ofPattern(inputDateFormat))
                    .atStartOfDay()
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        }

        // リクエストを送信する
        ApiServiceManager.mySubaruApi().updateInspectionExpirationDateMyCar(req)
            .concatMap(r -> ApiServiceManager.mySubaruApi().getMember())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(r -> {
                // 遷移
                showComplete();
            });
    }

    /**
     * 完了画面へ遷移
     */
    private void showComplete() {
        // Pushes the completion screen onto the stack, reached only after updateMyCar has sent the
        // update and reloaded the member data.
        pushContents(MyCarUpdateInspectionExpirationDateCompleteFragment.newInstance(), null);
    }
}
