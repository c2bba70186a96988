/*
 * Shows a read-only summary of the residual-value credit consultation entered on the previous
 * screen. From here the user can jump back to one section of that form, or send the entries to the
 * car's shop as a message. Every value displayed and sent comes from the view model handed in
 * through newInstance; only the car id, two maintenance flags and a price ceiling travel in the
 * fragment arguments. onCreateView resolves the car and its shop, fills the views through
 * setDisplayValues, and wires the edit and send buttons. Send builds a text body with makeMessage,
 * posts it, records a tracking action and then pushes the completion screen with the same view
 * model.
 */
package jp.melrelix.mypage.ui.mycar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.CodeMasterValue;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.request.RequestSendMessage;
import jp.melrelix.mypage.databinding.FragmentMycarConsultWithSalesConfirmBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarConsultWithSalesViewModel;
import jp.melrelix.mypage.utils.CreditUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 残価設定型クレジット契約に関する店舗相談 - 販売店スタッフへ相談 - 確認
 */
@BaseActivity.ActionBarTitle(R.string.mycar_sfc_consult_title)
@Tracker.TrackScreen("car|consult|confirm")
public class MyCarConsultWithSalesConfirmFragment extends BaseFragment implements Tracker.TrackScreenTrafficParamsSource {

    /**
     * Bundle keys shared by newInstance, which stores the values, and onCreateView, which reads
     * them back, so both sides always agree on the names.
     */
    private static final String ARG_CAR_ID = "carId";
    private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "IS_MAINTENANCE_SCHEDULE_ACTIVE";
    private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "IS_MAINTENANCE_HISTORY_ACTIVE";
    private static final String TRADE_IN_REFERENCE_PRICE_MAX_VALUE = "TRADE_IN_REFERENCE_PRICE_MAX_VALUE";

    /**
     * Set in onCreateView and cleared in onDestroyView; the send callback's terminate step checks
     * it for null because it can run after the view is gone.
     */
    private FragmentMycarConsultWithSalesConfirmBinding mBinding;

    /**
     * Form state shared with the input and completion screens; it is assigned directly by
     * newInstance rather than through the arguments Bundle, so it is only present on instances
     * built by that factory.
     */
    public MyCarConsultWithSalesViewModel myCarConsultWithSalesViewModel;


    /**
     * The user's car, found by the id argument; its shop code selects the destination shop and its
     * id is passed on to the completion screen.
     */
    private Car mCar;

    private CodeMasterValue mCodeMasterValue;
    private boolean isMaintenanceScheduleActive;
    private boolean isMaintenanceHistoryActive;
    /**
     * Read with a default of 0 and passed unchanged to the completion screen.
     */
    private Integer tradeInReferencePriceMaxValue;

    private boolean isTextInput = false;
    private boolean isMustableChecked = false;

    private boolean isMustableDateInput = false;
    private boolean isMustableTimeInput = false;

    private boolean mIsListenerCalled = false;

    private InputMethodManager inputMethodManager;

    private List<String> modelList = new ArrayList<>();

    /**
     * Destination of the message, looked up from the car's shop code.
     */
    Shop shop;

    /**
     * Packs the primitive inputs into arguments and attaches the view model by field, so
     * setDisplayValues and makeMessage only have data when the fragment is built through this
     * method.
     */
    public static MyCarConsultWithSalesConfirmFragment newInstance(int carId, boolean isMaintenanceScheduleActive, boolean isMaintenanceHistoryActive, int tradeInReferencePriceMaxValue, MyCarConsultWithSalesViewModel myCarConsultWithSalesViewModel) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        args.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
        args.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);
        args.putInt(TRADE_IN_REFERENCE_PRICE_MAX_VALUE, tradeInReferencePriceMaxValue);

        MyCarConsultWithSalesConfirmFragment fragment = new MyCarConsultWithSalesConfirmFragment();
        fragment.setArguments(args);
        fragment.myCarConsultWithSalesViewModel = myCarConsultWithSalesViewModel;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_consult_with_sales_confirm, container, false);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Blocks on the current user data to find the car; the shop lookup below dereferences
        // mCar, so the id must belong to one of the user's cars.
        mCar = Me.blockingObserve().findMyCar(getArguments().getInt(ARG_CAR_ID));
        isMaintenanceScheduleActive = getArguments().getBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE);
        isMaintenanceHistoryActive = getArguments().getBoolean(IS_MAINTENANCE_HISTORY_ACTIVE);
        // A Bundle without this key yields 0.
        tradeInReferencePriceMaxValue = getArguments().getInt(TRADE_IN_REFERENCE_PRICE_MAX_VALUE, 0);

        shop = Me.blockingObserve().findMyShop(mCar.shopCode);

        // mBinding must already be inflated here because setDisplayValues writes straight into its
        // views.
        setDisplayValues();

        //修正ボタン押下：入力画面の該当項目へ戻る
        RxView.clicks(mBinding.textViewCheckBoxNecessaryEdit)
                .subscribe(click -> {
                    // The target section is handed back through a static field of the input
                    // fragment, set before popContents so it is already in place when that screen
                    // returns.
                    MyCarConsultWithSalesFragment.jumpHeaderId = MyCarConsultWithSalesFragment.HeaderId.CounselItem;
                    getBaseActivity().popContents();
                });

        //修正ボタン押下：入力画面の該当項目へ戻る
        RxView.clicks(mBinding.textViewSelectValueEdit)
                .subscribe(click -> {
                    // Same hand-back as above, naming the CarItem header.
                    MyCarConsultWithSalesFragment.jumpHeaderId = MyCarConsultWithSalesFragment.HeaderId.CarItem;
                    getBaseActivity().popContents();
                });

        //修正ボタン押下：入力画面の該当項目へ戻る
        RxView.clicks(mBinding.checkBoxComeMethodValueEdit)
                .subscribe(click -> {
                    // Same hand-back, naming the VisitItem header.
                    MyCarConsultWithSalesFragment.jumpHeaderId = MyCarConsultWithSalesFragment.HeaderId.VisitItem;
                    getBaseActivity().popContents();
                });

        //修正ボタン押下：入力画面の該当項目へ戻る
        RxView.clicks(mBinding.tvSelectDateValueEdit)
                .subscribe(click -> {
                    // Same hand-back, naming the ComeShopDate header.
                    MyCarConsultWithSalesFragment.jumpHeaderId = MyCarConsultWithSalesFragment.HeaderId.ComeShopDate;
                    getBaseActivity().popContents();
                });

        // 問い合わせメッセージ送信
        RxView.clicks(mBinding.btnSend)
                .subscribe(
                        click -> {
                            // Disabled at once so further taps produce no clicks, and so no
                            // duplicate message, while the request is in flight.
                            mBinding.btnSend.setEnabled(false);
                            RequestSendMessage messageRequest = new RequestSendMessage();
                            messageRequest.shopCode = shop.shopCode;
                            messageRequest.subject = "残価設定型クレジット契約に関するご相談";
                            // The body is rebuilt from the view model on every tap, so it reflects
                            // any edits made after returning from the input screen.
                            messageRequest.description = makeMessage(myCarConsultWithSalesViewModel);

                            // The response is held 500 ms, moved to the main thread for the view
                            // work, and the subscription is bound to the view's lifetime so
                            // results arriving after DESTROY_VIEW are not handled.
                            ApiServiceManager.mySubaruApi().sendMessage(messageRequest)
                                    .delay(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .doOnTerminate(() -> {
                                        // An alert that is closed ends the stream without a result.
                                        if (mBinding != null) {
                                            // doOnTerminate runs on completion and on error alike,
                                            // so after a failed send the user can tap again.
                                            mBinding.btnSend.setEnabled(true);
                                        }
                                    })
                                    .subscribe(
                                            apiResult -> {
                                                // 送信アクションのトラッキング
                                                TrafficParamBuilder trafficParamBuilder = new TrafficParamBuilder();
                                                // Each tracking value is added only when non-null,
                                                // so a null from the view model leaves that
                                                // parameter out of the action.
                                                String consultContent = myCarConsultWithSalesViewModel.trackConsultContent();

                                                String interest = myCarConsultWithSalesViewModel.trackInterestModels();
                                                String wayToContact = myCarConsultWithSalesViewModel.trackWayToContact();

                                                if (consultContent != null) {
                                                    trafficParamBuilder.putConsultContent(consultContent);
                                                }

                                                if (interest != null) {
                                                    trafficParamBuilder.putInterestModels(interest);
                                                }

                                                if (wayToContact != null) {
                                                    trafficParamBuilder.putWayToContact(wayToContact);
                                                }

                                                // Tracked before the screen change. The completion
                                                // screen is then pushed through a main-looper post,
                                                // which runs only after this callback returns, and
                                                // it receives the car id, the price ceiling and the
                                                // same view model.
                                                MySubaruTrackingHelper.trackAction(this, "car|consult|confirm|send", trafficParamBuilder);

                                                // 完了画面を表示
                                                new Handler(Looper.getMainLooper()).post(() ->
                                                    pushContents(
                                                            MyCarConsultWithSalesCompleteFragment.newInstance(
                                                                    mCar.carId,
                                                                    tradeInReferencePriceMaxValue,
                                                                    myCarConsultWithSalesViewModel
                                                            ),
                                                            null
                                                    )
                                                );
                                            },
                                            error -> {
                                            }
                                    );
                        },
                        error -> {}
                );
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding keeps the destroyed view hierarchy from being held by this
        // fragment; any code that may run later has to test for null.
        mBinding = null;
    }

    /**
     * Copies the view-model fields into their views, showing an empty string for missing payment
     * values and なし for missing selections, and hides the rows of optional sections entirely.
     */
    private void setDisplayValues() {
        if (myCarConsultWithSalesViewModel.finalPaymentMonth != null) {
            mBinding.finalPaymentMonthValue.setText(myCarConsultWithSalesViewModel.finalPaymentMonth);
        } else {
            mBinding.finalPaymentMonthValue.setText("");
        }

        if (myCarConsultWithSalesViewModel.estimatedRemainingDebt != null) {
            mBinding.estimatedRemainingDebtValue.setText(myCarConsultWithSalesViewModel.estimatedRemainingDebt);
        } else {
            mBinding.estimatedRemainingDebtValue.setText("");
        }

        // The value, its label and the registrationInformationLine4 view are shown or hidden
        // together, so no empty trade-in row remains when there is no reference amount.
        if (myCarConsultWithSalesViewModel.tradeReferenceAmount != null) {
            mBinding.tradeReferenceAmountValue.setVisibility(View.VISIBLE);
            mBinding.registrationInformationLine4.setVisibility(View.VISIBLE);
            mBinding.tradeReferenceAmountLabel.setVisibility(View.VISIBLE);
            mBinding.tradeReferenceAmountValue.setText(myCarConsultWithSalesViewModel.tradeReferenceAmount);
        } else {
            mBinding.tradeReferenceAmountValue.setText("");
            mBinding.registrationInformationLine4.setVisibility(View.GONE);
            mBinding.tradeReferenceAmountLabel.setVisibility(View.GONE);
            mBinding.tradeReferenceAmountValue.setVisibility(View.GONE);
        }

        // A null result shows なし in place of the list of checked consultation items.
        String checked = myCarConsultWithSalesViewModel.multilineConsultContentText();
        if (checked != null) {
            mBinding.textViewCheckBoxValue.setText(checked);
        } else {
            mBinding.textViewCheckBoxValue.setText("なし");
        }

        // 相談内容のその他テキスト
        mBinding.textViewOtherTextValue.setVisibility(View.GONE);
        // The row is hidden first and shown only for non-empty text, so both null and an empty
        // string keep it out of view.
        String otherText = myCarConsultWithSalesViewModel.otherConsultWithSalesText;
        if (otherText != null && otherText.length() > 0) {
            mBinding.textViewOtherTextValue.setVisibility(View.VISIBLE);
            mBinding.textViewOtherTextValue.setText(otherText);
        }

        // 気になっている車種
        if (myCarConsultWithSalesViewModel.modelSel1 != null) {
            mBinding.tvModelSel1.setText(myCarConsultWithSalesViewModel.modelSel1);
        } else {
            mBinding.tvModelSel1.setText("なし");
        }

        if (myCarConsultWithSalesViewModel.modelSel2 != null) {
            mBinding.tvModelSel2.setText(myCarConsultWithSalesViewModel.modelSel2);
        } else {
            mBinding.tvModelSel2.setText("なし");
        }

        if (myCarConsultWithSalesViewModel.modelSel3 != null) {
            mBinding.tvModelSel3.setText(myCarConsultWithSalesViewModel.modelSel3);
        } else {
            mBinding.tvModelSel3.setText("なし");
        }

        // This text is also compared below against the visit value to decide whether the
        // visit-date section appears.
        if (myCarConsultWithSalesViewModel.comeMethodCheckBox != null) {
            mBinding.checkBoxComeMethodValue.setText(myCarConsultWithSalesViewModel.comeMethodCheckBox);
        } else {
            mBinding.checkBoxComeMethodValue.setText("なし");
        }

        // 来店希望日時
        if (myCarConsultWithSalesViewModel.date1Date != null) {
            // Dates are held as yyyy-MM-dd strings and reformatted by makeDateStr, while the time
            // strings are shown exactly as stored.
            mBinding.tvDate1Date.setText(makeDateStr(myCarConsultWithSalesViewModel.date1Date));
        } else {
            mBinding.tvDate1Date.setText("なし");
        }

        if (myCarConsultWithSalesViewModel.date1Time != null) {
            mBinding.tvDate1Time.setText(myCarConsultWithSalesViewModel.date1Time);
        } else {
            mBinding.tvDate1Time.setText("なし");
        }

        if (myCarConsultWithSalesViewModel.date2Date != null) {
            mBinding.tvDate2Date.setText(makeDateStr(myCarConsultWithSalesViewModel.date2Date));
        } else {
            mBinding.tvDate2Date.setText("なし");
        }

        if (myCarConsultWithSalesViewModel.date2Time != null) {
            mBinding.tvDate2Time.setText(myCarConsultWithSalesViewModel.date2Time);
        } else {
            mBinding.tvDate2Time.setText("なし");
        }

        if (myCarConsultWithSalesViewModel.date3Date != null) {
            mBinding.tvDate3Date.setText(makeDateStr(myCarConsultWithSalesViewModel.date3Date));
        } else {
            mBinding.tvDate3Date.setText("なし");
        }

        if (myCarConsultWithSalesViewModel.date3Time != null) {
            mBinding.tvDate3Time.setText(myCarConsultWithSalesViewModel.date3Time);
        } else {
            mBinding.tvDate3Time.setText("なし");
        }

        // 相談方法が来店での相談の場合は来店希望日程の項目を表示
        if (myCarConsultWithSalesViewModel.comeMethodCheckBox != null && myCarConsultWithSalesViewModel.comeMethodCheckBox.equals("来店での相談")) {
            // Shown only on an exact match with the visit string; any other value, or null, hides
            // both the header and the content.
            mBinding.llSelectDateContent.setVisibility(View.VISIBLE);
            mBinding.llSelectDateHeader.setVisibility(View.VISIBLE);
        } else {
            mBinding.llSelectDateContent.setVisibility(View.GONE);
            mBinding.llSelectDateHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the plain-text body sent to the shop: a fixed preamble, then the contract section,
     * then the consultation section, with each line indented by full-width spaces and ended by a
     * newline. Each contract line is written only when its display field is non-null, but the
     * payment-month and trade-in lines print the separate ForMessage fields.
     */
    private String makeMessage(MyCarConsultWithSalesViewModel myCarConsultWithSalesViewModel) {
        String message = "";

        message = message + "※このメッセージは、残価設定型クレジット契約に関する「販売店スタッフへ相談」画面の、お客様の入力内容に沿って送信されています。" + "\n\n";
        message = message + "残価設定型クレジット契約に関して、以下のご相談内容を確認のうえ、対応をお願いします。" + "\n";
        message = message + "「来店を希望する」を選択されている場合は、希望日時を確認のうえ、日程の調整をお願いします。" + "\n\n";

        message = message + "■ご契約内容に関する情報" + "\n";
        if (myCarConsultWithSalesViewModel.creditProductName != null) {
            message = message + String.format("　○ご契約プラン：%s\n", myCarConsultWithSalesViewModel.creditProductName);
        }
        if (myCarConsultWithSalesViewModel.finalPaymentMonth != null) {
            message = message + String.format("　◯最終回支払月：%s\n", myCarConsultWithSalesViewModel.finalPaymentMonthForMessage);
        }
        if (myCarConsultWithSalesViewModel.estimatedRemainingDebt != null) {
            message = message + String.format("　◯推定残債：%s\n", myCarConsultWithSalesViewModel.estimatedRemainingDebt);
        }
        if (myCarConsultWithSalesViewModel.tradeReferenceAmount != null) {
            message = message + String.format("　◯下取り参考価格：%s\n", myCarConsultWithSalesViewModel.tradeReferenceAmountForMessage);
        }

        // Blank line separating the contract section from the consultation section.
        message = message + "\n";

        message = message + "■お客様からのご相談内容" + "\n";
        // The item list and the other-text lines are written only when the checked-item list is
        // non-null, and each item gets a bullet line.
        if (myCarConsultWithSalesViewModel.consultWithSalesCheckBox != null) {
            message = message + "　◯相談内容：" + "\n";
            for (String s : myCarConsultWithSalesViewModel.consultWithSalesCheckBox) {
                message = message + String.format("　　・%s\n", s);
            }
            if (myCarConsultWithSalesViewModel.otherConsultWithSalesText != null) {
                String otherMessage = "";
                // Split on newlines so every line of the free text gets the deeper indent; for
                // example text a, newline, b becomes two indented lines. String.split drops
                // trailing empty strings, so a final newline adds no blank line, while an empty
                // string still yields one indented blank line.
                String[] segments = myCarConsultWithSalesViewModel.otherConsultWithSalesText.split("\n");
                for (String segment : segments) {
                    otherMessage = otherMessage + String.format("　　　　%s\n", segment);
                }
                message = message + otherMessage;
            }
        }

        // The three model lines are written in every case, with なし for any unset choice.
        message = message + "　○気になっている車種：" + "\n";
        message = message + String.format("　　第一候補：%s\n", (myCarConsultWithSalesViewModel.modelSel1 != null) ? myCarConsultWithSalesViewModel.modelSel1 : "なし");
        message = message + String.format("　　第二候補：%s\n", (myCarConsultWithSalesViewModel.modelSel2 != null) ? myCarConsultWithSalesViewModel.modelSel2 : "なし");
        message = message + String.format("　　第三候補：%s\n", (myCarConsultWithSalesViewModel.modelSel3 != null) ? myCarConsultWithSalesViewModel.modelSel3 : "なし");
        if (myCarConsultWithSalesViewModel.comeMethodCheckBox != null) {
            message = message + String.format("　○相談方法：%s\n", myCarConsultWithSalesViewModel.comeMethodCheckBox);
        }

        // The visit section depends on isContactShop rather than on the string comparison used in
        // setDisplayValues. Each wish needs both a date and a time, otherwise it prints なし, and
        // the formatted date and the time are joined with no separator.
        if (myCarConsultWithSalesViewModel.isContactShop()) {
            message = message + "　○ご来店希望日時：" + "\n";
            message = message + String.format("　　第一希望：%s\n", (myCarConsultWithSalesViewModel.date1Date != null && myCarConsultWithSalesViewModel.date1Time != null) ? String.format("%s%s", makeDateStr(myCarConsultWithSalesViewModel.date1Date), myCarConsultWithSalesViewModel.date1Time) : "なし");
            message = message + String.format("　　第二希望：%s\n", (myCarConsultWithSalesViewModel.date2Date != null && myCarConsultWithSalesViewModel.date2Time != null) ? String.format("%s%s", makeDateStr(myCarConsultWithSalesViewModel.date2Date), myCarConsultWithSalesViewModel.date2Time) : "なし");
            message = message + String.format("　　第三希望：%s\n", (myCarConsultWithSalesViewModel.date3Date != null && myCarConsultWithSalesViewModel.date3Time != null) ? String.format("%s%s", makeDateStr(myCarConsultWithSalesViewModel.date3Date), myCarConsultWithSalesViewModel.date3Time) : "なし");
        }

        return message;
    }

    /**
     * Parses yyyy-MM-dd and reformats it as year年month月day日 followed by the short weekday name in
     * full-width parentheses. Both formats use the default locale, so the weekday text follows the
     * device language. A parse failure is printed and returns an empty string instead of throwing.
     */
    private String makeDateStr(String date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date myDate = simpleDateFormat.parse(date);
            SimpleDateFormat formatCounselDate = new SimpleDateFormat("yyyy年MM月dd日（EEE）");
            return formatCounselDate.format(myDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private int trackRestMonth() {
        // Returns 0 when no car has been loaded yet, for example when called before onCreateView
        // has run.
        return mCar != null ? CreditUtils.restMonth(mCar) : 0;
    }

    /**
     * Supplies the screen-level traffic parameters for the tracked screen; only the
     * remaining-month count is sent, under putUntilPayComp.
     */
    @Override
    public Map<String, Object> getTrafficParams() {
        return new TrafficParamBuilder().putUntilPayComp(trackRestMonth()).build();
    }

}
