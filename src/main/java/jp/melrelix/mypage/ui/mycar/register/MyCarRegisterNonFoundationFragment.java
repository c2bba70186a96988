/*
 * Lets the user enter a car's chassis number, number plate, registration and inspection dates,
 * type, model and grade. The user either picks one of the vehicles returned by the server, which
 * fills and locks most fields, or chooses the "other vehicle" entry and types everything in.
 * callApi fetches the vehicle list and a code master together. bindApiResponse stores both, builds
 * one selectable row per vehicle through refreshVehicleList, and fills the sorted model list used
 * by the popup picker. The selection lives in mSelectedVehicle and mSelectedOtherVehicle, and
 * selectedVehicleList turns it into row highlighting, field contents and visibility of the input
 * area. Bindings set up in onCreateContentView uppercase text, record breadcrumbs and enable the
 * next button only when every required field is non-empty; the button passes a ViewModel from
 * makeNextViewModel to the confirm screen.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixvabex.lib.utils.EditTextUtils;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.CodeCategoryValue;
import jp.melrelix.mypage.api.model.CodeListValue;
import jp.melrelix.mypage.api.model.CodeMasterValue;
import jp.melrelix.mypage.api.response.ResponseVehicleEntry;
import jp.melrelix.mypage.databinding.FragmentMycarRegisterNonFoundationBinding;
import jp.melrelix.mypage.databinding.ListItemConsultModelBinding;
import jp.melrelix.mypage.databinding.ListItemRegisteredVehicleBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarHkbn;
import jp.melrelix.mypage.ui.common.picker.YearMonthPickerFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

/**
 * Data loaded by the base class is a Pair whose first half is the registered vehicle list and
 * whose second half is the code master; either half may be null, and bindApiResponse handles both
 * cases.
 */
public class MyCarRegisterNonFoundationFragment extends BaseMyCarRegistrationWithApiProgressFragment<Pair<List<ResponseVehicleEntry>, CodeMasterValue>> {
    /**
     * Set in onCreateContentView; refreshVehicleList, selectedVehicleList and the value-filling
     * methods return early while it is still null.
     */
    private FragmentMycarRegisterNonFoundationBinding mBinding;
    /**
     * 車台番号一覧リスト
     */
    private List<ResponseVehicleEntry> mVehicleList = null;
    /**
     * 車種リスト
     */
    private List<String> mModelList = new ArrayList<>();
    /**
     * リクエストコード: 年月選択画面
     */
    private static final int REQUEST_CODE_YEAR_MONTH_SELECT = 1;
    /**
     * 年月選択（初度登録日）の購読用変数
     */
    private Subscription mYearMonthSubscription;
    /**
     * 車台番号リスト
     */
    private ArrayList<ListItemRegisteredVehicleBinding> mBindingVehicleList;
    /**
     * 選択項目（車台番号）
     */
    private ResponseVehicleEntry mSelectedVehicle = null;
    /**
     * その他車両を選択しているか？
     */
    private boolean mSelectedOtherVehicle = false;
    /**
     * 復元用：初度登録日のテキスト
     */
    private String mStoredInitialRegistrationDateText = null;

    /**
     * 復元用：車種
     */
    private String mStoredModel = null;
    /**
     * コードプルダウン項目
     */
    private CodeMasterValue mCodeMasterValue;
    /**
     * 登録・車検期限の基準日
     */
    private LocalDate mBaseMaxDate = LocalDate.now();


    @Override
    public View onCreateContentView(LayoutInflater inflater,
                                    ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_register_non_foundation, container, false);
        EditTextUtils.addFilters(mBinding.editTextChassisNumber, new InputFilter[]{jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters.chassisNumberFilter});
        // ここで値の変更時に大文字に変換する処理をバインドさせる
        RxTextView.afterTextChangeEvents(mBinding.editTextChassisNumber)
                .subscribe(s -> {
                    // Uppercases the whole current text, so typing "ab12" ends up as "AB12".
                    String text = s.editable().toString().toUpperCase();
                    // The setText below fires this listener again; on that second pass the text is
                    // already uppercase, the strings match and nothing is set, which ends the
                    // loop.
                    if (!mBinding.editTextChassisNumber.getText().toString().equals(text)) { // テキストの変更が発生すると再帰して呼び出される仕様を回避する
                        int selStart = mBinding.editTextChassisNumber.getSelectionStart();
                        int selEnd = mBinding.editTextChassisNumber.getSelectionEnd();
                        mBinding.editTextChassisNumber.setText(text);
                        // setText moves the cursor, so the selection read before the change is put
                        // back; the length is unchanged by uppercasing, so the old positions still
                        // fit.
                        mBinding.editTextChassisNumber.setSelection(selStart, selEnd); // カーソル位置がリセットされてしまうので選択位置を設定する
                    }
                });

        // フォーカスが移動時にブレッドクラムを表記する
        RxView.focusChanges(mBinding.editTextChassisNumber)
                .subscribe(hasFocus -> {
                    // Focus events also report losing focus, so only gaining focus records the
                    // breadcrumb.
                    if (hasFocus) {
                        NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.ENTER_VEHICLE_NUMBER);
                    }
                });

        // 初度登録日の選択ダイアログ
        RxView.clicks(mBinding.pickerInitialRegistrationDate)
                .subscribe(aVoid -> {
                    NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.SELECT_INITIAL_REGISTRATION_DATE);
                    // The dialog helper also hides the soft keyboard before it opens.
                    showSelectYearMonth();
                });

        // 車種のポップアップ
        RxView.clicks(mBinding.pickerModalNo)
                .subscribe(aVoid -> {
                    NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.SELECT_CAR_MODEL_NAME);

                    // The picker view is used only as the anchor whose window hosts the popup.
                    showPopWindowModels(mBinding.pickerModalNo);
                });

        // 型式
        EditTextUtils.addFilters(mBinding.editTextCarType, new InputFilter[]{jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters.halfWidthAlphanumeric});
        // ここで値の変更時に大文字に変換する処理をバインドさせる
        RxTextView.afterTextChangeEvents(mBinding.editTextCarType)
                .subscribe(s -> {
                    String text = s.editable().toString().toUpperCase();
                    // Same loop guard as the chassis number field: the pass triggered by setText
                    // finds equal text and stops.
                    if (!mBinding.editTextCarType.getText().toString().equals(text)) { // テキストの変更が発生すると再帰して呼び出される仕様を回避する
                        int selStart = mBinding.editTextCarType.getSelectionStart();
                        int selEnd = mBinding.editTextCarType.getSelectionEnd();
                        mBinding.editTextCarType.setText(text);
                        mBinding.editTextCarType.setSelection(selStart, selEnd); // カーソル位置がリセットされてしまうので選択位置を設定する
                    }
                });

        // フォーカスが移動時にブレッドクラムを表記
        RxView.focusChanges(mBinding.editTextCarType)
                .subscribe(hasFocus -> {
                    if (hasFocus) {
                        NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.ENTER_MODEL);
                    }
                });

        // ナンバー地名
        EditTextUtils.addFilters(mBinding.editTextNumberPlateLocation, new InputFilter[]{jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters.numberPlateLocationFilter});

        // ナンバー分類番号
        EditTextUtils.addFilters(mBinding.editTextNumberPlateCategory, new InputFilter[]{jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters.halfWidthAlphanumeric});
        // ここで値の変更時に大文字に変換する処理をバインドさせる
        RxTextView.afterTextChangeEvents(mBinding.editTextNumberPlateCategory)
                .subscribe(s -> {
                    String text = s.editable().toString().toUpperCase();
                    if (!mBinding.editTextNumberPlateCategory.getText().toString().equals(text)) { // テキストの変更が発生すると再帰して呼び出される仕様を回避する
                        int selStart = mBinding.editTextNumberPlateCategory.getSelectionStart();
                        int selEnd = mBinding.editTextNumberPlateCategory.getSelectionEnd();
                        mBinding.editTextNumberPlateCategory.setText(text);
                        mBinding.editTextNumberPlateCategory.setSelection(selStart, selEnd); // カーソル位置がリセットされてしまうので選択位置を設定する
                    }
                });

        // フォーカスが移動時にブレッドクラムを表記
        Observable
                .combineLatest(
                        RxView.focusChanges(mBinding.editTextNumberPlateLocation),
                        RxView.focusChanges(mBinding.editTextNumberPlateCategory),
                        RxView.focusChanges(mBinding.editTextNumberPlateKana),
                        RxView.focusChanges(mBinding.editTextNumberPlateNo),
                        (t1, t2, t3, t4) -> t1 || t2 || t3 || t4)
                .subscribe(hasFocus -> {
                    // hasFocus is the OR of the latest focus state of the four plate fields, so a
                    // breadcrumb is recorded on each emission while any of them holds focus;
                    // moving focus from one plate field to another emits for both views and can
                    // record it more than once.
                    if (hasFocus) {
                        NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.ENTER_NUMBER_PLATE);
                    }
                });

        // ナンバー平仮名
        EditTextUtils.addFilters(mBinding.editTextNumberPlateKana, new InputFilter[]{jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters.numberPlateKanaFilter});
        // ここで値の変更時に大文字に変換する処理をバインドさせる
        RxTextView.afterTextChangeEvents(mBinding.editTextNumberPlateKana)
                .subscribe(s -> {
                    String text = s.editable().toString().toUpperCase();
                    // toUpperCase changes only letters that have case, so kana pass through
                    // unchanged and the loop ends at once; Latin letters, if the filter lets them
                    // in, would be uppercased.
                    if (!mBinding.editTextNumberPlateKana.getText().toString().equals(text)) { // テキストの変更が発生すると再帰して呼び出される仕様を回避する
                        int selStart = mBinding.editTextNumberPlateKana.getSelectionStart();
                        int selEnd = mBinding.editTextNumberPlateKana.getSelectionEnd();
                        mBinding.editTextNumberPlateKana.setText(text);
                        mBinding.editTextNumberPlateKana.setSelection(selStart, selEnd); // カーソル位置がリセットされてしまうので選択位置を設定する
                    }
                });

        // 登録・車検期限
        mBinding.pickerInspectionExpirationDate.setMin(mBaseMaxDate);
        // Together with setMin above, the fragment's creation date is the boundary for both
        // pickers: the inspection expiry cannot be before it and the delivery date cannot be after
        // it.
        mBinding.pickerDeliveredDate.setMax(mBaseMaxDate);

        // Taps here only record breadcrumbs; the picker views handle choosing the date themselves.
        mBinding.pickerInspectionExpirationDate.tapEvents()
                .subscribe(aVoid -> {
                    NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.SELECT_EXPIRATION_DATE);
                });

        // Breadcrumb only, as for the inspection expiry picker.
        mBinding.pickerDeliveredDate.tapEvents()
                .subscribe(aVoid -> {
                    NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.SELECT_DELIVERY_DATE);
                });

        // ナンバーの入力チェック
        Observable<Boolean> vObj4 = Observable
                .combineLatest(
                        RxEditTextValidator.validateNotEmpty(mBinding.editTextNumberPlateLocation),
                        RxEditTextValidator.validateNotEmpty(mBinding.editTextNumberPlateCategory),
                        RxEditTextValidator.validateNotEmpty(mBinding.editTextNumberPlateKana),
                        RxEditTextValidator.validateNotEmpty(mBinding.editTextNumberPlateNo),
                        (t1, t2, t3, t4) -> t1 && t2 && t3 && t4
                ).asObservable();

        // 入力されたかを監視する
        Observable
                .combineLatest(
                        RxEditTextValidator.validateNotEmpty(mBinding.editTextChassisNumber),
                        RxEditTextValidator.validateNotEmpty(mBinding.pickerInitialRegistrationDate),
                        RxEditTextValidator.validateNotEmpty(mBinding.pickerDeliveredDate),
                        RxEditTextValidator.validateNotEmpty(mBinding.pickerInspectionExpirationDate),
                        vObj4,
                        RxEditTextValidator.validateNotEmpty(mBinding.editTextCarType),
                        RxEditTextValidator.validateNotEmpty(mBinding.pickerModalNo),
                        RxEditTextValidator.validateNotEmpty(mBinding.editTextGrade),
                        (t1, t2, t3, t4, t5, t6, t7, t8) -> t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8)
                .subscribe(RxView.enabled(mBinding.btnRegister));

        // フォーカスが移動時にブレッドクラムを表記
        RxView.focusChanges(mBinding.editTextGrade)
                .subscribe(hasFocus -> {
                    if (hasFocus) {
                        NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.ENTER_GRADE);
                    }
                });

        // 本登録案内リンク
        RxView.clicks(mBinding.llLinkRegister)
                .subscribe(v -> {
                    NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.TAP);
                    // The link pushes a fresh registration fragment with no arguments; nothing
                    // entered on this screen is passed to it.
                    MyCarRegistrationFragment myCarRegistrationFragment = new MyCarRegistrationFragment();
                    pushContents(myCarRegistrationFragment, null);
                });

        // 次へボタン
        RxView.clicks(mBinding.btnRegister)
                .subscribe(aVoid -> {
                    // makeNextViewModel runs at tap time, so the confirm screen gets the field
                    // values as they are when the button is pressed; the button is enabled only
                    // while all eight required checks are true.
                    pushContents(MyCarRegisterNonFoundationConfirmFragment.newInstance(makeNextViewModel()), null);
                });

        // その他車両を選択
        RxView.clicks(mBinding.tvOtherVehicle)
                .subscribe(v -> {
                    // 選択値をリセット
                    mSelectedVehicle = null;
                    // Setting the flag after clearing mSelectedVehicle sends selectedVehicleList
                    // into its other-vehicle branch, which clears and unlocks every input field.
                    mSelectedOtherVehicle = true;
                    // 表示
                    selectedVehicleList();
                });

        // 入力項目と車両項目は初期表示で非表示とする
        mBinding.llVehicleListBase.setVisibility(View.GONE);
        // Both areas stay hidden until refreshVehicleList decides from the API result which one to
        // show.
        mBinding.llInputCarBase.setVisibility(View.GONE);

        // Keyboard open maps to false, so RxView.visibility shows the button while the keyboard is
        // closed and sets it INVISIBLE while it is open; bindToLifecycle ends this subscription
        // with the fragment's lifecycle.
        getBaseActivity().observeSoftKeyboardEvent().compose(bindToLifecycle())
                // キーボードの表示が発生したら次へボタンを一時的に非表示に変更
                .map(softKeyboardEvent -> !softKeyboardEvent.opened)
                .subscribe(RxView.visibility(mBinding.btnRegister, View.INVISIBLE));

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recorded each time the fragment resumes, not only on first display.
        NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.VehicleInspectionVerificationInputScreenHkbn.MOVE);

        // 画面復帰時に選択値を再設定する
        if (mStoredInitialRegistrationDateText != null && mStoredInitialRegistrationDateText.length() > 0) {
            // Puts back the year-month text kept in a field. Each value is applied only when
            // non-empty, so a blank stored value never wipes what the view already shows.
            mBinding.pickerInitialRegistrationDate.setText(mStoredInitialRegistrationDateText);
        }
        if (mStoredModel != null && mStoredModel.length() > 0) {
            // Same restore for the model text chosen from the popup or copied from a vehicle.
            mBinding.pickerModalNo.setText(mStoredModel);
        }
    }

    @Override
    protected Observable<Response<Pair<List<ResponseVehicleEntry>, CodeMasterValue>>> callApi() {
        // zip waits for one response from each call and pairs their bodies. The combined result is
        // always wrapped as a success, so a failed call shows up only as a null half of the pair,
        // because Retrofit's body() is null for unsuccessful responses.
        return Observable
                // 複数APIをすべて実行し、返却結果をマージ
                .zip(ApiServiceManager.mySubaruApi().getRegisteredNonFoundationCars(),
                        ApiServiceManager.mySubaruApi().getCodeMasterForRegisterCar(),
                        (responseVehicle, responseCodeMasterValue) -> {
                            // 返却された内容をペアの形で結合する
                            return Response.success(new Pair(responseVehicle.body(), responseCodeMasterValue.body()));
                        });
    }

    @Override
    protected void bindApiResponse(Pair<List<ResponseVehicleEntry>, CodeMasterValue> response) {
        // Stored before refreshVehicleList runs, because that method reads mVehicleList to decide
        // what to show and to build the rows.
        mVehicleList = response.first;
        refreshVehicleList();

        mCodeMasterValue = response.second;
        // Any null level (code master, category list, entry, category or code list) is skipped
        // without error, leaving mModelList as it was.
        if (mCodeMasterValue != null && mCodeMasterValue.categoryValues != null) {
            for (CodeCategoryValue value : mCodeMasterValue.categoryValues) {
                if (value != null && value.category != null && value.codeList != null) {
                    // 対象は車種
                    if (value.category.equals("C041")) {
                        // Sorting a copy leaves the code list held by the code master in its
                        // original order.
                        ArrayList<CodeListValue> tempCodeList = new ArrayList<>();
                        tempCodeList.addAll(value.codeList);
                        // Sorts by ownerLabel in String natural order; when either label is null
                        // the pair compares as equal.
                        Collections.sort(tempCodeList, new Comparator<CodeListValue>() {
                            @Override
                            public int compare(CodeListValue o1, CodeListValue o2) {
                                String name1 = o1.ownerLabel;
                                String name2 = o2.ownerLabel;
                                if (name1 != null && name2 != null) {
                                    return name1.compareTo(o2.ownerLabel);
                                }
                                return 0;
                            }
                        });
                        // Clearing before adding means each matching category replaces the list
                        // rather than appending. The popup adapter reads this same list instance,
                        // so it sees the new contents.
                        mModelList.clear();
                        for (CodeListValue codeListValue : tempCodeList) {
                            // 車種を追加
                            mModelList.add(codeListValue.ownerLabel);
                        }
                    }

                }
            }
        }
    }

    /**
     * 年月を選択するダイアログを表示します。
     */
    private void showSelectYearMonth() {
        // キーボードが出ていたら閉じる
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the keyboard before the dialog opens.
        imm.hideSoftInputFromWindow(mBinding.pickerInitialRegistrationDate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        LocalDate defaultValue = null;
        String value = mBinding.pickerInitialRegistrationDate.getText().toString();
        if (value != null && value.length() > 0) {
            // Appends a first day so the year-month text parses as a full date: "2019年4月" becomes
            // "2019年4月1日" and parses to 2019-04-01, with month and day not zero-padded.
            defaultValue = LocalDate.parse(value + "1日", DateTimeFormatter.ofPattern("yyyy年M月d日"));
        }
        // The current field value is the dialog's starting point, or null when the field is empty;
        // the request code is what the result filter below matches on.
        YearMonthPickerFragment pickerFragment = YearMonthPickerFragment.newInstance(REQUEST_CODE_YEAR_MONTH_SELECT,
                defaultValue,
                null,
                mBaseMaxDate);
        // The context must be a FragmentActivity for this cast to succeed.
        pickerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
        // sResultSubject is static and shared by every year-month picker, so results are filtered
        // by request code and only the date half of the pair is kept.
        mYearMonthSubscription = YearMonthPickerFragment.sResultSubject
                .filter(integerLocalDatePair -> integerLocalDatePair.first == REQUEST_CODE_YEAR_MONTH_SELECT)
                .map(integerLocalDatePair -> integerLocalDatePair.second)
                .subscribe(x -> {
                    // Unsubscribes on the first matching result, so one dialog fills the field
                    // once.
                    if (mYearMonthSubscription != null) {
                        mYearMonthSubscription.unsubscribe();
                    }
                    // A null date leaves both the field and the stored text unchanged.
                    if (x != null) {
                        // Formats back to year and month without padding, e.g. 2019-04-01 becomes
                        // "2019年4月"; the stored copy is what onResume restores.
                        String text = x.format(DateTimeFormatter.ofPattern("yyyy年M月"));
                        mBinding.pickerInitialRegistrationDate.setText(text);
                        mStoredInitialRegistrationDateText = text;
                    }
                });
    }

    /**
     * View Modelに次へ渡す情報を設定します。
     */
    private MyCarRegisterNonFoundationConfirmFragment.ViewModel makeNextViewModel() {
        MyCarRegisterNonFoundationConfirmFragment.ViewModel viewModel = new MyCarRegisterNonFoundationConfirmFragment.ViewModel();

        // The delivered and inspection dates are parsed with the pattern from this string
        // resource; the year-month field uses its own fixed pattern.
        String dateFormatDate = getContext().getString(R.string.date_format_date);

        viewModel.chassisNumber = mBinding.editTextChassisNumber.getText().toString();
        viewModel.numberPlateLocationName = mBinding.editTextNumberPlateLocation.getText().toString();
        viewModel.numberPlateKana = mBinding.editTextNumberPlateKana.getText().toString();
        viewModel.numberPlateCategory = mBinding.editTextNumberPlateCategory.getText().toString();

        // ナンバー車両番を4桁にゼロ埋めする
        viewModel.numberPlateNo = "0000" + mBinding.editTextNumberPlateNo.getText().toString();
        // Keeps the last four characters after prefixing four zeros: "12" becomes "000012" and
        // then "0012", and an empty field gives "0000".
        viewModel.numberPlateNo = viewModel.numberPlateNo.substring(viewModel.numberPlateNo.length() - 4);

        // Joins the plate parts with single spaces in the order location, category, kana, then the
        // padded number.
        viewModel.numberPlate =
                viewModel.numberPlateLocationName + " "
                        + viewModel.numberPlateCategory + " "
                        + viewModel.numberPlateKana + " "
                        + viewModel.numberPlateNo;

        viewModel.initialRegistrationDateText = mBinding.pickerInitialRegistrationDate.getText().toString();
        if (viewModel.initialRegistrationDateText != null && viewModel.initialRegistrationDateText.length() > 0) {
            // Same first-day step as showSelectYearMonth; an empty field leaves
            // initialRegistrationDate null while the text is still passed on.
            viewModel.initialRegistrationDate = LocalDate.parse(viewModel.initialRegistrationDateText + "1日", DateTimeFormatter.ofPattern("yyyy年M月d日"));
        }
        viewModel.deliveredDateText = mBinding.pickerDeliveredDate.getText().toString();
        if (viewModel.deliveredDateText != null && viewModel.deliveredDateText.length() > 0 && dateFormatDate != null) {
            // Parsed only when both the text and the pattern are present; otherwise the date stays
            // null and only the text is passed on.
            viewModel.deliveredDate = LocalDate.parse(viewModel.deliveredDateText, DateTimeFormatter.ofPattern(dateFormatDate));
        }
        viewModel.inspectionExpirationDateText = mBinding.pickerInspectionExpirationDate.getText().toString();
        if (viewModel.inspectionExpirationDateText != null && viewModel.inspectionExpirationDateText.length() > 0 && dateFormatDate != null) {
            // Same rule as the delivered date: an empty field leaves the date null.
            viewModel.inspectionExpirationDate = LocalDate.parse(viewModel.inspectionExpirationDateText, DateTimeFormatter.ofPattern(dateFormatDate));
        }
        viewModel.type = mBinding.editTextCarType.getText().toString();
        viewModel.model = mBinding.pickerModalNo.getText().toString();
        viewModel.grade = mBinding.editTextGrade.getText().toString();
        return viewModel;
    }

    /**
     * 車台リスト表示
     */
    private void refreshVehicleList() {
        // Returns without touching anything when no view binding exists yet.
        if (mBinding == null) {
            return;
        }

        // Three outcomes: a null list keeps both areas hidden; an empty list shows only the manual
        // input area; a non-empty list shows the vehicle rows, while the input area waits for a
        // choice.
        if (mVehicleList == null) {
            // 車台リストがない場合は入力項目・管理書参照項目ともに非表示のまま
            mBinding.llVehicleListBase.setVisibility(View.GONE);
            mBinding.llInputCarBase.setVisibility(View.GONE);
            return;
        } else {
            if (mVehicleList.size() == 0) {
                // 車台がない場合は入力項目を表示
                // 管理書参照項目は非表示のまま
                mBinding.llVehicleListBase.setVisibility(View.GONE);
                mBinding.llInputCarBase.setVisibility(View.VISIBLE);
                return;
            } else {
                // 車台リストボタン生成
                mBindingVehicleList = new ArrayList<>();
                // One row per vehicle, in list order. mBindingVehicleList keeps that same order,
                // which displaySelectedVehicleList relies on when it matches rows to vehicles by
                // index.
                for (ResponseVehicleEntry vehicle : mVehicleList) {
                    // Inflated without a parent, so the layout params are set by hand below before
                    // the row is added to llVehicleList.
                    ListItemRegisteredVehicleBinding xml = (ListItemRegisteredVehicleBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_registered_vehicle, null, false);
                    // 表示値設定
                    xml.tvModel.setText(vehicle.model);
                    xml.tvNumberPlateLocation.setText(vehicle.numberplateLtoName);
                    xml.tvNumberPlateCategory.setText(vehicle.numberplateCategory);
                    xml.tvNumberPlateKana.setText(vehicle.numberplateKana);
                    xml.tvNumberPlateNo.setText(vehicle.numberplateNo);
                    // マージン設定
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Only a bottom margin is set, spacing the rows apart by the
                    // vehicle_list_margin dimension.
                    params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.vehicle_list_margin));
                    xml.getRoot().setLayoutParams(params);
                    // クリックイベント設定
                    RxView.clicks(xml.getRoot())
                            .subscribe(aVoid -> {
                                // 選択値を設定
                                mSelectedVehicle = vehicle;
                                // Choosing a registered vehicle clears the other-vehicle flag, so
                                // selectedVehicleList takes the vehicle branch and fills the
                                // fields from it.
                                mSelectedOtherVehicle = false;
                                // 表示値を更新
                                selectedVehicleList();
                            });
                    // 選択状態を未選択で表示
                    displaySelectVehicleItem(xml, false);
                    mBindingVehicleList.add(xml);
                    mBinding.llVehicleList.addView(xml.getRoot());
                }
                // 「その他車両」項目は非選択状態で表示
                mBinding.tvOtherVehicle.setSelected(false);
                // 管理書参照項目を表示
                mBinding.llVehicleListBase.setVisibility(View.VISIBLE);
                // 表示状態のみ反映し、入力値は更新しない
                selectedVehicleList(false);
                return;
            }
        }
    }

    /**
     * 車台リストの項目表示状態を選択状態に設定します。
     *
     * @param xml      項目View
     * @param selected true:選択状態, false:未選択状態
     */
    private void displaySelectVehicleItem(ListItemRegisteredVehicleBinding xml, boolean selected) {
        // The defaults give the unselected look; only the selected case swaps in the cerulean text
        // color and the selected background.
        int textColor = getResources().getColor(R.color.text_color_black);
        Drawable textBack = getResources().getDrawable(R.drawable.bg_txt_vehicle_unselected);

        if (selected) {
            // 選択状態
            textColor = getResources().getColor(R.color.cerulean);
            textBack = getResources().getDrawable(R.drawable.bg_txt_vehicle_selected);
        }
        // 背景設定
        xml.llMain.setBackground(textBack);
        // 文字色設定
        xml.tvModel.setTextColor(textColor);
        xml.tvNumberPlateLocation.setTextColor(textColor);
        xml.tvNumberPlateCategory.setTextColor(textColor);
        xml.tvNumberPlateKana.setTextColor(textColor);
        xml.tvNumberPlateNo.setTextColor(textColor);
    }

    /**
     * 車台リストの項目表示状態を選択状態を未選択に変更します。
     */
    private void displayClearSelectVehicleList() {
        // Nothing to reset before any rows have been built.
        if (mBindingVehicleList == null) {
            return;
        }

        for (ListItemRegisteredVehicleBinding xml : mBindingVehicleList) {
            displaySelectVehicleItem(xml, false);
        }
    }

    /**
     * 現在選択されている車台リストの項目を選択状態で表示します。
     */
    private void displaySelectedVehicleList() {
        // Highlighting is left as it is unless both lists exist and a vehicle is chosen.
        if (mBindingVehicleList == null || mVehicleList == null) {
            return;
        }
        if (mSelectedVehicle == null) {
            return;
        }
        // 車台リスト表示数分回す
        for (int iCount = 0; iCount < mVehicleList.size(); iCount++) {
            ResponseVehicleEntry vehicle = mVehicleList.get(iCount);
            // The index check skips any vehicle that has no matching row.
            if (iCount < mBindingVehicleList.size()) {
                ListItemRegisteredVehicleBinding xml = mBindingVehicleList.get(iCount);
                // 選択中の車両であるかを判断
                if (Objects.equals(vehicle.vehicleId, mSelectedVehicle.vehicleId)) {
                    // 選択状態に変更
                    displaySelectVehicleItem(xml, true);
                } else {
                    // 未選択状態のままにします。
                    displaySelectVehicleItem(xml, false);
                }
            }
        }
    }


    /**
     * 選択している車台リスト項目の表示状態を変更します。
     */
    private void selectedVehicleList() {
        // Used by the click handlers: updates the highlighting and also rewrites the input fields.
        selectedVehicleList(true);
    }

    /**
     * 選択している車台リスト項目の表示状態を変更します。
     *
     * @param isUpdate true:各表示項目を再設定します。
     */
    private void selectedVehicleList(boolean isUpdate) {
        if (mBinding == null) {
            return;
        }

        // Three states: nothing chosen, a registered vehicle chosen, or the other-vehicle entry
        // chosen. mSelectedVehicle is checked first, so it takes precedence if both were set.
        if (mSelectedVehicle == null && mSelectedOtherVehicle == false) {
            // 選択状態 未選択なので入力項目は非表示
            // 「その他車両」タイトルは未選択状態に
            displayClearSelectVehicleList();
            mBinding.tvOtherVehicle.setSelected(false);

            // With isUpdate false, as when called from refreshVehicleList, only the look changes
            // and any typed values stay.
            if (isUpdate) {
                // 初期化
                allValueClear();
            }
            mBinding.llInputCarBase.setVisibility(View.GONE);
        } else {
            if (mSelectedVehicle != null) {
                // 選択された車台は選択状態にする
                displaySelectedVehicleList();
                // 「その他車両」タイトルは未選択状態に
                mBinding.tvOtherVehicle.setSelected(false);
                // 表示更新
                if (isUpdate) {
                    // Fills the fields from the vehicle found by id and locks them; the input area
                    // is shown afterwards either way.
                    allValueReferVehicle(mSelectedVehicle.vehicleId);
                }
                mBinding.llInputCarBase.setVisibility(View.VISIBLE);
            } else if (mSelectedOtherVehicle == true) {
                // 車台リストは未選択状態に
                displayClearSelectVehicleList();
                // 「その他車両」タイトルは選択状態に
                mBinding.tvOtherVehicle.setSelected(true);
                // 表示更新
                if (isUpdate) {
                    // Manual entry starts with blank, editable fields.
                    allValueClear();
                }
                mBinding.llInputCarBase.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 車両情報を初期化します。
     */
    private void allValueClear() {
        if (mBinding == null) {
            return;
        }

        // Clears every field, including both date pickers that allValueReferVehicle never fills.
        mBinding.editTextNumberPlateLocation.setText("");
        mBinding.editTextNumberPlateCategory.setText("");
        mBinding.editTextNumberPlateKana.setText("");
        mBinding.editTextNumberPlateNo.setText("");
        mBinding.editTextChassisNumber.setText("");
        mBinding.pickerInitialRegistrationDate.setText("");
        // Cleared together with the text, so onResume cannot put the old value back.
        mStoredInitialRegistrationDateText = null;
        mBinding.pickerDeliveredDate.setText("");
        mBinding.pickerInspectionExpirationDate.setText("");
        mBinding.editTextCarType.setText("");
        mBinding.pickerModalNo.setText("");
        mStoredModel = null;
        mBinding.editTextGrade.setText("");

        // Re-enables the fields that allValueReferVehicle locks. The delivered and inspection date
        // pickers are disabled neither here nor there, so they stay editable in both modes.
        mBinding.editTextNumberPlateLocation.setEnabled(true);
        mBinding.editTextNumberPlateCategory.setEnabled(true);
        mBinding.editTextNumberPlateKana.setEnabled(true);
        mBinding.editTextNumberPlateNo.setEnabled(true);
        mBinding.editTextChassisNumber.setEnabled(true);
        mBinding.pickerInitialRegistrationDate.setEnabled(true);
        mBinding.editTextCarType.setEnabled(true);
        mBinding.pickerModalNo.setEnabled(true);
        mBinding.editTextGrade.setEnabled(true);
    }

    /**
     * 車両情報から表示値を更新します。
     *
     * @param vehicleId 車両ID
     */
    private void allValueReferVehicle(int vehicleId) {
        // Looks the vehicle up again by id in mVehicleList rather than using a passed object; an
        // unknown id leaves the fields untouched.
        ResponseVehicleEntry vehicle = searchVehicleList(vehicleId);
        if (mBinding == null || vehicle == null) {
            return;
        }

        // Clearing first leaves blank any field the vehicle does not supply. This includes both
        // date pickers, which the user must still choose for a registered vehicle.
        allValueClear();

        // ナンバー地名
        mBinding.editTextNumberPlateLocation.setText(vehicle.numberplateLtoName);
        // ナンバー分類番号
        mBinding.editTextNumberPlateCategory.setText(vehicle.numberplateCategory);
        // ナンバー平仮名
        mBinding.editTextNumberPlateKana.setText(vehicle.numberplateKana);
        // ナンバー車両番
        mBinding.editTextNumberPlateNo.setText(vehicle.numberplateNo);
        // 車台番号
        mBinding.editTextChassisNumber.setText(vehicle.vehicleNo);
        // 初度登録年月
        if (vehicle.initialRegistrationDate != null) {
            // The value must be six digits of year and month for this parse to succeed. Appending
            // "01" makes a full yyyyMMdd date, e.g. "201904" becomes "20190401" and is shown as
            // "2019年4月".
            LocalDate date = LocalDate.parse(vehicle.initialRegistrationDate + "01", DateTimeFormatter.ofPattern("yyyyMMdd"));
            String text = date.format(DateTimeFormatter.ofPattern("yyyy年M月"));
            mBinding.pickerInitialRegistrationDate.setText(text);
            mStoredInitialRegistrationDateText = text;
        }
        // 車型番号
        mBinding.editTextCarType.setText(vehicle.type);
        // 車種
        mBinding.pickerModalNo.setText(vehicle.model);
        // Stored so onResume can restore the model text.
        mStoredModel = vehicle.model;
        // グレード
        mBinding.editTextGrade.setText(vehicle.grade);
        // 入力不可設定
        mBinding.editTextNumberPlateLocation.setEnabled(false);
        // These fields stay locked while a registered vehicle is chosen; allValueClear unlocks
        // them again.
        mBinding.editTextNumberPlateCategory.setEnabled(false);
        mBinding.editTextNumberPlateKana.setEnabled(false);
        mBinding.editTextNumberPlateNo.setEnabled(false);
        mBinding.editTextChassisNumber.setEnabled(false);
        mBinding.pickerInitialRegistrationDate.setEnabled(false);
        mBinding.editTextCarType.setEnabled(false);
        mBinding.pickerModalNo.setEnabled(false);
        mBinding.editTextGrade.setEnabled(false);
    }

    /**
     * 車両IDから車台リストの情報を検索して返します。
     *
     * @param vehicleId 車両ID
     * @return 車台情報
     */
    private ResponseVehicleEntry searchVehicleList(int vehicleId) {
        // A linear scan returns the first entry whose id equals vehicleId. Entries with a null id
        // are skipped, and the Integer is unboxed, so values rather than references are compared.
        if (mVehicleList != null) {
            for (ResponseVehicleEntry vehicle : mVehicleList) {
                if (vehicle.vehicleId != null && vehicle.vehicleId == vehicleId) {
                    return vehicle;
                }
            }
        }
        // Returns null when the list is missing or no id matches.
        return null;
    }

    /**
     * ポップアップで車種を選択画面を表示します。
     */
    private void showPopWindowModels(View view) {

        final View contentView = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_popup_select_items, null, false);
        final ImageView ivClose = contentView.findViewById(R.id.iv_list_close);
        // -1 is MATCH_PARENT for both width and height, so the popup fills the window; the last
        // argument makes it focusable, so the list receives touches and key events.
        final PopupWindow pop = new PopupWindow(contentView, -1, -1, true);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        // Anchored at the bottom-left of the window that holds view, with no offset.
        pop.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, 0);

        ListView listView = (ListView) contentView.findViewById(R.id.list);
        ModelListAdapter adapter = new ModelListAdapter(getContext());
        String selectedValue = mBinding.pickerModalNo.getText().toString();
        // The adapter reads mModelList directly and marks the current picker text as selected; an
        // empty list gives an empty popup.
        adapter.setModelList(mModelList, selectedValue);
        listView.setAdapter(adapter);

        // ポップアップウィンドウ内の項目をクリックしたときのリスナー
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions line up with mModelList because the adapter was given that same list.
                final String name = mModelList.get(position);
                mBinding.pickerModalNo.setText(name);
                mStoredModel = name;
                pop.dismiss();
            }
        });

        // ポップアップウィンドウの×ボタンを押したときのリスナー
        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the popup without changing the picker.
                pop.dismiss();
            }
        });
    }


    /**
     * 車種選択のリストアダプター
     */
    public class ModelListAdapter extends BaseAdapter {
        /**
         * Holds the list that is passed in, not a copy. setModelList must be called before the
         * adapter is attached to a list view, because getCount reads this field.
         */
        private List<String> modelList;
        private Context context;
        /**
         * The row whose name equals this value gets the check mark; null marks no row.
         */
        private String selectedModel = null;

        public ModelListAdapter(Context context) {
            this.context = context;
        }

        public void setModelList(List<String> modelList, String selectedModel) {
            this.modelList = modelList;
            this.selectedModel = selectedModel;
        }

        @Override
        public int getCount() {
            return modelList.size();
        }

        @Override
        public Object getItem(int i) {
            return modelList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ListItemConsultModelBinding binding;
            if (view != null) {
                // Reuses the binding of a recycled row view; otherwise a new row is inflated.
                binding = DataBindingUtil.getBinding(view);
            } else {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_consult_model, viewGroup, false);
            }
            final String name = (String) getItem(i);
            binding.tvListTitle.setText(name);
            // INVISIBLE rather than GONE keeps the check mark's space, so titles stay aligned;
            // only the row whose name equals selectedModel shows the mark.
            int visible = (selectedModel == null || !selectedModel.equals(name)) ? View.INVISIBLE : View.VISIBLE;
            binding.ivListCheck.setVisibility(visible);

            return binding.getRoot();
        }
    }
}
