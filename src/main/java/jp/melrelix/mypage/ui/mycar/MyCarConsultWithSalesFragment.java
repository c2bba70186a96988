/*
 * A form screen that lets the user send their car's shop a request for a full trade-in appraisal,
 * with an optional free-text note. newInstance stores the car id, the maintenance flags and, when
 * a trade-in result exists, formatted price bounds in the arguments. onCreateContentView reads
 * them back, loads the car and shop, sets which sections show, and wires the send button. Pressing
 * send builds a model from the displayed values, turns it into message text, posts it to the shop
 * and then opens the completion screen. callApi and bindApiResponse may replace the shop with the
 * car's inspection shop, and the static jumpHeaderId asks the next onResume for one scroll.
 */
package jp.melrelix.mypage.ui.mycar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.CodeMasterValue;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.request.RequestSendMessage;
import jp.melrelix.mypage.api.response.ResponseTradeinPrice;
import jp.melrelix.mypage.databinding.FragmentMycarConsultWithSalesBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarConsultWithSalesViewModel;
import jp.melrelix.mypage.utils.CreditUtils;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@BaseActivity.ActionBarTitle(R.string.mycar_sfc_consult_title)
@Tracker.TrackScreen("car|consult|input")
public class MyCarConsultWithSalesFragment extends BaseApiProgressFragment<Pair<Shop, CodeMasterValue>> implements View.OnFocusChangeListener, View.OnTouchListener, Tracker.TrackScreenTrafficParamsSource {

  /**
   * Argument keys that newInstance writes and onCreateContentView reads back; the three trade-in
   * price keys exist only when a positive trade-in result carried those values.
   */
  private static final String ARG_CAR_ID = "carId";
  private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "IS_MAINTENANCE_SCHEDULE_ACTIVE";
  private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "IS_MAINTENANCE_HISTORY_ACTIVE";
  private static final String TRADE_IN_REFERENCE_PRICE_MIN = "TRADE_IN_REFERENCE_PRICE_MIN";
  private static final String TRADE_IN_REFERENCE_PRICE_MAX = "TRADE_IN_REFERENCE_PRICE_MAX";
  private static final String TRADE_IN_REFERENCE_PRICE_MAX_VALUE = "TRADE_IN_REFERENCE_PRICE_MAX_VALUE";
  private static final String IS_RESIDUAL_CREDIT_AVAILABLE = "IS_RESIDUAL_CREDIT_AVAILABLE";
  /**
   * Set to null in onDestroyView, so the callbacks that can run after the view is gone check it
   * before touching views.
   */
  private FragmentMycarConsultWithSalesBinding mBinding;
  private InputMethodManager inputMethodManager;
  private Car mCar;
  private CarViewModel mCarViewModel;
  private CodeMasterValue mCodeMasterValue;
  /**
   * First taken from the cached profile by the car's shopCode, then replaced by bindApiResponse
   * with the inspection shop when that lookup returns a body; its shopCode addresses the sent
   * message.
   */
  Shop shop;
  private boolean isMaintenanceScheduleActive;
  private boolean isMaintenanceHistoryActive;
  /**
   * Display strings built by newInstance, for example "1,234,567円"; the price range is shown and
   * sent only when both are non-null.
   */
  private String tradeInreferencePriceMin;
  private String tradeInreferencePriceMax;
  /**
   * Raw maximum price, 0 when the argument is absent; it is only passed on to the completion
   * screen.
   */
  private Integer tradeInReferencePriceMaxValue;
  private boolean isResidualCreditAvailable;

  /**
   * Only CounselItem gives adjustScroll a header position; every other value leaves its target at
   * 0.
   */
  enum HeaderId {
    CounselItem, CarItem, VisitItem, ComeShopDate, None
  }

  /**
   * Static, so it is shared by all instances; the next onResume of any instance consumes it and
   * resets it to None.
   */
  static HeaderId jumpHeaderId = HeaderId.None;

  /**
   * Same as the four-argument factory with no trade-in result, so no price arguments are stored.
   */
  public static MyCarConsultWithSalesFragment newInstance(int carId, boolean isMaintenanceScheduleActive, boolean isMaintenanceHistoryActive) {
    return newInstance(carId, isMaintenanceScheduleActive, isMaintenanceHistoryActive, null);
  }

  /**
   * Prices are stored only when tradeInResultFlg is non-null and true; each bound is checked for
   * null separately. DecimalFormat "###,###" groups digits in threes, so a max of 1234567 becomes
   * "1,234,567円" and the raw 1234567 is also kept as an int.
   */
  public static MyCarConsultWithSalesFragment newInstance(int carId, boolean isMaintenanceScheduleActive, boolean isMaintenanceHistoryActive, ResponseTradeinPrice responseTradeinPrice) {
    Bundle args = new Bundle();
    args.putInt(ARG_CAR_ID, carId);
    args.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
    args.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);
    if (responseTradeinPrice != null && responseTradeinPrice.tradeInResultFlg != null) {
      if (responseTradeinPrice.tradeInResultFlg) {
        if (responseTradeinPrice.tradeInPriceValueMin != null) {
          DecimalFormat df = new DecimalFormat("###,###");
          args.putString(TRADE_IN_REFERENCE_PRICE_MIN, df.format(responseTradeinPrice.tradeInPriceValueMin) + "円");
        }

        if (responseTradeinPrice.tradeInPriceValueMax != null) {
          DecimalFormat df = new DecimalFormat("###,###");
          args.putString(TRADE_IN_REFERENCE_PRICE_MAX, df.format(responseTradeinPrice.tradeInPriceValueMax) + "円");
          args.putInt(TRADE_IN_REFERENCE_PRICE_MAX_VALUE, responseTradeinPrice.tradeInPriceValueMax);
        }
      }
    }
    MyCarConsultWithSalesFragment fragment = new MyCarConsultWithSalesFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_consult_with_sales, container, false);
    inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    final int carId = getArguments().getInt(ARG_CAR_ID);
    // The result is dereferenced on the next line, so carId must be one of the current user's
    // cars.
    mCar = Me.blockingObserve().findMyCar(carId);
    // A null flag counts as false, hiding the residual-credit views.
    isResidualCreditAvailable = Boolean.TRUE.equals(mCar.sfcZanCreditFeatureFlag);
    // Must follow the inflate above because it writes to mBinding.
    toggleResidualCreditViews(isResidualCreditAvailable);

    isMaintenanceScheduleActive = getArguments().getBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE);
    isMaintenanceHistoryActive = getArguments().getBoolean(IS_MAINTENANCE_HISTORY_ACTIVE);
    tradeInreferencePriceMin = getArguments().getString(TRADE_IN_REFERENCE_PRICE_MIN);
    tradeInreferencePriceMax = getArguments().getString(TRADE_IN_REFERENCE_PRICE_MAX);
    tradeInReferencePriceMaxValue = getArguments().getInt(TRADE_IN_REFERENCE_PRICE_MAX_VALUE,0);
    shop = Me.blockingObserve().findMyShop(mCar.shopCode);

    // makeModel later reads sfcCreditProductName from this view model.
    mCarViewModel = new CarViewModel(getActivity(), mCar, isMaintenanceScheduleActive);
    mBinding.setViewModel(mCarViewModel);

    // With both bounds present, the range shows on two lines, e.g. "1,000,000円〜\n1,500,000円".
    // registrationInformationLine4 is touched only when residual credit is on, because otherwise
    // toggleResidualCreditViews has already hidden it.
    if (tradeInreferencePriceMin != null && tradeInreferencePriceMax != null) {
      mBinding.tradeReferenceAmountValue.setVisibility(View.VISIBLE);
      if (isResidualCreditAvailable) {
        mBinding.registrationInformationLine4.setVisibility(View.VISIBLE);
      }
      mBinding.tradeReferenceAmountLabel.setVisibility(View.VISIBLE);
      mBinding.tradeReferenceAmountValue.setText(String.format("%s〜\n%s",tradeInreferencePriceMin,tradeInreferencePriceMax));
    } else {
      if (isResidualCreditAvailable) {
        mBinding.registrationInformationLine4.setVisibility(View.GONE);
      }
      mBinding.tradeReferenceAmountLabel.setVisibility(View.GONE);
      mBinding.tradeReferenceAmountValue.setVisibility(View.GONE);
    }
    // With neither a price range nor residual credit there is no car-information content, so the
    // separators and the staff-message label are hidden too.
    if ((tradeInreferencePriceMin == null || tradeInreferencePriceMax == null) && !isResidualCreditAvailable) {
      mBinding.registrationInformationLine.setVisibility(View.GONE);
      mBinding.messageToStaffLabel.setVisibility(View.GONE);
      mBinding.registrationInformationLine5.setVisibility(View.GONE);
    }

    mBinding.editFreeField.setEnabled(true);

    mBinding.editFreeField.setOnFocusChangeListener(this);
    mBinding.llMainlayout.setOnTouchListener(this);

    RxView.clicks(mBinding.btnSend).subscribe(v -> {
      // Disabled so a second tap cannot send a duplicate message; doOnTerminate enables it again.
      mBinding.btnSend.setEnabled(false);

      if (mBinding.editFreeField.getText().toString().isEmpty()) {
        MySubaruTrackingHelper.trackAction(MyCarConsultWithSalesFragment.this, "car|consult|confirm|free_field|empty", null);
      } else {
        MySubaruTrackingHelper.trackAction(MyCarConsultWithSalesFragment.this, "car|consult|confirm|free_field|filled", null);
      }

      RequestSendMessage requestSendMessage = new RequestSendMessage();
      requestSendMessage.shopCode = shop.shopCode;
      requestSendMessage.subject = "本査定のご依頼";
      // Both the model and the message are built from the view text at the moment of the tap.
      requestSendMessage.description = makeMessage(makeModel());

      // Delivery waits 500 ms and runs on the main thread. The subscription ends at DESTROY_VIEW,
      // which is why doOnTerminate checks mBinding for null before re-enabling the button.
      ApiServiceManager.mySubaruApi().sendMessage(requestSendMessage)
          .delay(500L, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .doOnTerminate(() -> {
            // An alert that is closed ends the stream without a result.
            if (mBinding != null) {
              mBinding.btnSend.setEnabled(true);
            }
          })
          .subscribe(response -> {
            //送信完了トラッキング
            MySubaruTrackingHelper.trackAction(MyCarConsultWithSalesFragment.this, "car|consult|confirm|send", null);
            // Posting runs the navigation as a separate main-thread message after this callback
            // returns; makeModel is then called again and reads the views at that later moment.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                  pushContents(MyCarConsultWithSalesCompleteFragment.newInstance(mCar.carId, tradeInReferencePriceMaxValue, makeModel()), null);
                }
            );
          }, throwable -> {
            // エラーは無視
          });
    });

    return mBinding.getRoot();
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Gaining focus forces the keyboard and clears the hint. Losing it hides the keyboard,
    // restores the example hint only when the field is empty, and enables the send button.
    final int id = v.getId();
    switch (id) {
      case R.id.edit_free_field:
        if (hasFocus) {
          inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
          mBinding.editFreeField.setHint("");
        } else {
          inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
          if (mBinding.editFreeField.getText().toString().isEmpty()) {
            mBinding.editFreeField.setHint("（記入例）\n" +
                "・レイバックの試乗がしたい/見積りがしたい\n" +
                "・乗り換えの相談をしたい など");
          }
          setConfirmButton();
        }
        break;
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Any touch on the main layout hides the keyboard and moves focus off the text field, which
    // also fires onFocusChange. Returning false lets the touch continue to normal handling.
    inputMethodManager.hideSoftInputFromWindow(mBinding.llMainlayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    mBinding.llMainlayout.requestFocus();
    setConfirmButton();
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    setConfirmButton();
    // The static value is copied and reset before posting, so a later resume does not scroll
    // again. The post delays the scroll until the scroll view has processed its pending layout.
    if (jumpHeaderId != HeaderId.None) {
      final HeaderId cacheHeaderId = jumpHeaderId;
      jumpHeaderId = HeaderId.None;
      mBinding.scrollView.post(new Runnable() {
        @Override
        public void run() {
          adjustScroll(cacheHeaderId);
        }
      });
    }
  }

  /**
   * Scrolls by the header's Y minus the layout's Y; with the layout at 0 and the counsel header at
   * 480, scrollY becomes 480.
   */
  private void adjustScroll(HeaderId headerId) {
    float startY = mBinding.llMainlayout.getY();
    float endY = 0;
    if (headerId == HeaderId.CounselItem) {
      endY = mBinding.headerViewCounselItems.getY();
    }
    int adjustY = (int) (endY - startY);
    mBinding.scrollView.setScrollY(adjustY);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so late stream callbacks and setConfirmButton see that the view is gone.
    mBinding = null;
  }

  @Override
  protected Observable<Response<Pair<Shop, CodeMasterValue>>> callApi() {

    // zip waits for both calls and emits one successful Response pairing the two bodies; either
    // body can be null.
    return Observable.zip(
        ApiServiceManager.mySubaruApi().getMyShop(mCar.inspectionShopCode),
        ApiServiceManager.mySubaruApi().geCodeMaster(),
        (shop, codeMasterValue) -> Response.success(new Pair<>(shop.body(), codeMasterValue.body())));
  }

  @Override
  protected void bindApiResponse(Pair<Shop, CodeMasterValue> shopcodeMasterValuePair) {
    // A null shop keeps the shop taken from the profile in onCreateContentView.
    Shop shop = shopcodeMasterValuePair.first;
    mCodeMasterValue = shopcodeMasterValuePair.second;
    if (shop != null) {
      this.shop = shop;
    }
  }

  /**
   * Enables the send button whenever the view exists; there is no input check.
   */
  private void setConfirmButton() {
    if (mBinding == null) return;
    boolean enable = true;
    mBinding.btnSend.setEnabled(enable);
  }

  /**
   * Values are taken from the texts the binding currently shows. The message copies come from
   * other sources: the last payment date formatted as year and month, and the price range on one
   * line as "min〜max". The check-box list is always empty.
   */
  private MyCarConsultWithSalesViewModel makeModel() {
    MyCarConsultWithSalesViewModel model = new MyCarConsultWithSalesViewModel();
    model.creditProductName = mCarViewModel.sfcCreditProductName;
    model.finalPaymentMonth = mBinding.finalPaymentMonthValue.getText().toString();
    if (mCar.sfcCreditLastPaymentDate != null) {
      model.finalPaymentMonthForMessage = mCar.sfcCreditLastPaymentDate.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
    }
    model.estimatedRemainingDebt = mBinding.estimatedRemainingDebtValue.getText().toString();
    if (tradeInreferencePriceMin != null && tradeInreferencePriceMax != null) {
      model.tradeReferenceAmount = mBinding.tradeReferenceAmountValue.getText().toString();
      model.tradeReferenceAmountForMessage = String.format("%s〜%s",tradeInreferencePriceMin,tradeInreferencePriceMax);
    }

    model.consultWithSalesCheckBox = new ArrayList<>();

    // The free text is stored only when non-empty, so makeMessage sees null for an empty field.
    if (mBinding.editFreeField.getText().toString().length() > 0) {
      model.otherConsultWithSalesText = mBinding.editFreeField.getText().toString();
    }
    return model;
  }

  /**
   * Shows or hides the nine residual-credit views together, including
   * registrationInformationLine4, which the price block may later change again.
   */
  private void toggleResidualCreditViews(boolean enabled) {
    final int visibility = enabled ? View.VISIBLE : View.GONE;
    mBinding.myCarCreditPlanLable.setVisibility(visibility);
    mBinding.creditPlanLable.setVisibility(visibility);
    mBinding.registrationInformationLine2.setVisibility(visibility);
    mBinding.finalPaymentMonthLable.setVisibility(visibility);
    mBinding.finalPaymentMonthValue.setVisibility(visibility);
    mBinding.registrationInformationLine3.setVisibility(visibility);
    mBinding.estimatedRemainingDebtLabel.setVisibility(visibility);
    mBinding.estimatedRemainingDebtValue.setVisibility(visibility);
    mBinding.registrationInformationLine4.setVisibility(visibility);
  }
  /**
   * Builds a notice header and a car-information section, followed by the customer's consultation
   * section. The credit plan, final payment month and remaining debt lines appear only with
   * residual credit and each only when its model value is non-null. The trade-in line falls back
   * to a fixed text when no range was stored.
   */
  private String makeMessage(MyCarConsultWithSalesViewModel input) {
    StringBuilder message1 = new StringBuilder("※このメッセージは、下取り査定シミュレーションを利用し本査定を依頼されたお客様からの通知メッセージです。\n\n以下の内容を確認のうえ、対応をお願いします。\n\n■おクルマに関する情報\n");

    StringBuilder message3 = new StringBuilder("■お客様からのご相談内容\n");


    if (isResidualCreditAvailable) { // 残価設定ローンが契約ありの場合
      if (input.creditProductName != null) {
        message1.append(String.format("　○ご契約プラン：%s\n",input.creditProductName));
      }
      if (input.finalPaymentMonth != null) {
        message1.append(String.format("　◯最終回支払月：%s\n", input.finalPaymentMonthForMessage));
      }
      if (input.estimatedRemainingDebt != null) {
        message1.append(String.format("　◯推定残債：%s\n", input.estimatedRemainingDebt));
      }

    }

    if (input.tradeReferenceAmount != null) {
      message1.append(String.format("　◯下取り参考価格：%s\n",input.tradeReferenceAmountForMessage));
    }else {
      message1.append(String.format("　◯下取り参考価格：算出不可（年式などの諸条件による）\n"));
    }

    message1.append("\n");

    if (input.otherConsultWithSalesText != null && !input.otherConsultWithSalesText.isEmpty()) {
      // split drops trailing empty strings, so "a\nb\n\n" adds only "a" and "b", each ending with
      // a newline.
      for (String inputLine : input.otherConsultWithSalesText.split("\n")) {
        message3.append(String.format("%s\n", inputLine));
      }
    }



    message1.append(message3);
    return message1.toString();
  }

  private int trackRestMonth() {
    // Remaining months from CreditUtils, or 0 when no car is loaded.
    return mCar != null ? CreditUtils.restMonth(mCar) : 0;
  }

  @Override
  public Map<String, Object> getTrafficParams() {
    // Supplies the remaining credit months as the traffic parameter for screen tracking.
    return new TrafficParamBuilder().putUntilPayComp(trackRestMonth()).build();
  }
}
