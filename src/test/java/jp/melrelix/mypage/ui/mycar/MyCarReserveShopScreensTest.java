/*
 * Checks that each screen of my car, registration, reservation, my shop, coupon and drive shows
 * the expected data when opened directly in its modal host, with no server. The member is
 * published as an observable `Me` built from the `ME` template. The API service stored in
 * `ApiServiceManager` is swapped by reflection for a dynamic proxy: methods named in `API` return
 * that JSON, and all others are forwarded to the real service. `shows` collects every visible
 * `TextView` text and records missing texts or runtime exceptions in `mFailed` instead of failing
 * at once, so a single run reports every broken screen. Each test then asserts that the joined
 * failure list is empty. Main-thread uncaught exceptions are also added, tagged with the screen
 * being opened. `@Before` installs the handler and proxy; `@After` restores both and destroys
 * every activity opened.
 */
package jp.melrelix.mypage.ui.mycar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvabex.lib.app.BaseModalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.P21CarSearch;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.api.model.observable.ObservableModel;
import jp.melrelix.mypage.api.response.ResponseMyPassCouponDetail;
import jp.melrelix.mypage.api.service.MySubaruApiService;
import jp.melrelix.mypage.ui.common.BaseTakePhotoFragment;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.drive.DriveDetailFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarInduceRegistrationFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterComplete;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterConfirmFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonFoundationCompleteFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonFoundationConfirmFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonFoundationFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonMatchFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterQrcodeErrorFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegistrationFragment;
import jp.melrelix.mypage.ui.mycar.register.QrCodeCaptureActivity;
import jp.melrelix.mypage.ui.mycar.select.MyCarSelectNonFoundationFragment;
import jp.melrelix.mypage.ui.mycar.unregister.MyCarUnregisterCompleteFragment;
import jp.melrelix.mypage.ui.mycar.unregister.MyCarUnregisterFragment;
import jp.melrelix.mypage.ui.mycar.unregister.MyCarUnregisterSelectFragment;
import jp.melrelix.mypage.ui.mycar.update.MyCarUpdateInspectionExpirationDateCompleteFragment;
import jp.melrelix.mypage.ui.mycar.update.MyCarUpdateInspectionExpirationDateFragment;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarConsultWithSalesViewModel;
import jp.melrelix.mypage.ui.mypass.CouponDetailFragment;
import jp.melrelix.mypage.ui.mypass.CouponDetailPromptFragment;
import jp.melrelix.mypage.ui.myshop.MyShopDetailFragment;
import jp.melrelix.mypage.ui.myshop.setting.MyShopSettingCompleteFragment;
import jp.melrelix.mypage.ui.myshop.setting.MyShopSettingConfirmFragment;
import jp.melrelix.mypage.ui.myshop.setting.MyShopSettingFragment;
import jp.melrelix.mypage.ui.myshop.unregister.MyShopUnregisterCompleteFragment;
import jp.melrelix.mypage.ui.myshop.unregister.MyShopUnregisterFragment;
import jp.melrelix.mypage.ui.reserve.ReserveAdditionalServicesSelectFragment;
import jp.melrelix.mypage.ui.reserve.ReserveCarSelectFragment;
import jp.melrelix.mypage.ui.reserve.ReserveCompleteFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInputFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionInfoFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionInfoModalFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionSelectFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionShopConfirmFragment;
import jp.melrelix.mypage.ui.top.timeline.BaseTimelineDetailActivity;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailLuxuryActivity;
import retrofit2.Response;
import rx.Observable;

/**
 * Each screen of my car, registration, reservation, my shop, MyPass coupon and drive opens in the
 * host the app opens it in and shows the member's car, shop or the API's answer given here.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarReserveShopScreensTest {

    /**
     * `%1$s` and `%2$s` are the shop's reservation window, filled with today+1 and today+30. `ME`
     * embeds `SHOP` and adds `%3$s` for car 1's expected inspection date. `API` embeds `SHOP` as
     * the `getMyShop` answer and keys every other answer by the service method name the proxy is
     * asked for.
     */
    private static final String SHOP = "{shopCode:'S001', shopName:'品川店', phoneNo:'0312345678', address:'東京都品川区北品川1-2-3',"
            + " businessHours:'10:00〜19:00', reservationDateFrom:'%1$s', reservationDateTo:'%2$s', dealer:{dealerCode:'D01', dealerName:'東京スバル'}}";
    // 1: 基盤車（3ヶ月後に車検）、2: 非基盤車
    private static final String ME = "{member:{lastName:'山田', firstName:'太郎', contactTel:'09012345678'}, shops:[" + SHOP + "], cars:["
            + "{carId:1, modelName:'インプレッサ', typeName:'GT7', grade:'2.0i-S EyeSight', opCode:'A1C/21', status:'delivered', shopCode:'S001',"
            + " inspectionShopCode:'S001', chassisNumber:'GT7-012345', registrationDate:'2024-11-10', firstRegistrationYearMonth:'202411',"
            + " numberPlate:{placeName:'品川', classNumber:'300', kana:'さ', fleetNumber:1234}, sfcCreditDownPayment:300000,"
            + " inspectionType:{carInspection:{isServiceAvailability:true, inspectionExpectedDate:'%3$s'}}},"
            + "{carId:2, modelName:'フォレスター', status:'delivered', shopCode:'HKBNTNP', chassisNumber:'SK9-045678', carInspectionExpirationDate:'2027-03-31',"
            + " numberPlate:{placeName:'多摩', classNumber:'330', kana:'ね', fleetNumber:4321}}]}";
    // MySubaruApiService の答え（メソッド名ごと）
    private static final String API = "{getMyShop:" + SHOP + ", getDealers:{dealers:[{dealerCode:'D01', dealerName:'東京スバル'}]},"
            + " getMyCarMaintenances:{maintenances:[{warehousingDate:'2025-11-05', tripDistance:9800, workingTypes:[{workingType:'A1', workingTypeName:'12ヶ月点検'}],"
            + "   orderCodes:[{orderItem:'エンジンオイル交換', partsInfos:[]}]}], additionalServices:[{sectionKey:'oil', orderItems:[{requestName:'ワイパーゴム交換', sortKey:'1'}]}]},"
            + " getRersrveList:{fixedReservationList:[{carId:1, scheduledDateTime:'2027-01-15T01:00:00Z', scheduledDateString:'2027-01-15T01:00:00Z',"
            + "   scheduledTimeString:'10:00', inspectionType:'ins12', comingFlg:true}]},"
            + " geCodeMaster:{categoryValues:[{category:'C041', codeList:[{value:'03', ownerLabel:'レヴォーグ'}]}, {category:'C040', codeList:[{value:'1', ownerLabel:'乗り換え'}]}]},"
            + " getCodeMasterForRegisterCar:{categoryValues:[]}, getRegisteredNonFoundationCars:[{vehicleName:'フォレスター', model:'SK9', chassisNumber:'SK9-045678'}],"
            + " getCouponDetail:{couponId:31, brandId:16, discountDetailFirst:'10%%OFF', voucherCode:'MYPASS16', expirationDate:'2027-03-31T23:59'},"
            + " getDriveSpot:{spotCode:'SP001', name:'高原展望台', description:'標高1,200mの展望台です。'}}";

    /**
     * The published member; tests hand its cars and shops to screen factories.
     */
    private Me mMe;
    /**
     * The `API` answers parsed once per test, keyed by method name.
     */
    private JsonObject mAnswers;
    /**
     * The real service, kept both to forward unanswered calls and to restore it after the test.
     */
    private Object mApi;
    private Thread.UncaughtExceptionHandler mHandler;
    /**
     * Simple class name of the screen being opened, so an exception reaching the thread handler
     * can be attributed to it.
     */
    private String mOpening;
    /**
     * One line per missing text or exception; the tests compare the newline-joined list with "" so
     * a failure message lists them all.
     */
    private final List<String> mFailed = new ArrayList<>();
    private final List<ActivityController<?>> mOpened = new ArrayList<>();

    @Before
    public void publishTheMemberAndAnswerTheApi() throws Exception {
        // Dates are relative to today, so the reservation window and car 1's inspection stay in
        // the future whenever the test runs.
        LocalDate today = LocalDate.now();
        // Argument order matches the placeholders. If today were 2026-01-10, the window would be
        // 2026-01-11 to 2026-02-09 and the inspection date 2026-04-10, in ISO form from
        // `LocalDate.toString`.
        mMe = gson(String.format(ME, today.plusDays(1), today.plusDays(30), today.plusMonths(3)), Me.class);
        // Screens take the member and menus from the publisher; `Menus` is published empty.
        ObservableModel.Publisher.publish(mMe);
        ObservableModel.Publisher.publish(new Menus());
        // Only the `SHOP` placeholders occur in `API`, so two dates are enough. Formatting also
        // turns "10%%OFF" into "10%OFF", which the coupon check expects.
        mAnswers = JsonParser.parseString(String.format(API, today.plusDays(1), today.plusDays(30))).getAsJsonObject();
        // 答えのある API はその内容を返し、それ以外はこれまでどおり通信する（このマシンではつながらない）
        mApi = ApiServiceManager.mySubaruApi();
        // メインスレッドで subscribe の中から投げられた例外（RxAndroid はここへ渡す）も失敗に数える
        mHandler = Thread.currentThread().getUncaughtExceptionHandler();
        // Records the exception's cause, prefixed with the screen name in `mOpening`, instead of
        // letting the test crash.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> mFailed.add(mOpening + ": " + e.getCause()));
        // A proxy over the service interface, stored where `ApiServiceManager` keeps the service,
        // so screens call it like the real one.
        setApi(Proxy.newProxyInstance(MySubaruApiService.class.getClassLoader(), new Class<?>[]{MySubaruApiService.class}, (proxy, method, args) -> {
            if (!mAnswers.has(method.getName())) {
                // Methods without an answer go to the real service through reflection.
                return method.invoke(mApi, args);
            }
            // Assumes a return type of the form `Observable<Response<X>>`. The first type argument
            // is `Response<X>`, and its own first argument, X, is the body type the JSON is read
            // as.
            Type observed = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            Type body = ((ParameterizedType) observed).getActualTypeArguments()[0];
            // Wraps the parsed body in a successful `Response` and emits it once from
            // `Observable.just`.
            return Observable.just(Response.success(ApiServiceManager.sharedGson().fromJson(mAnswers.get(method.getName()), body)));
        }));
    }

    @After
    public void closeTheScreensAndRestoreTheApi() throws Exception {
        // 開いた画面は Me の購読をやめるよう閉じる（Me は次のテストへ持ち越される）
        for (ActivityController<?> opened : mOpened) {
            // Destroying runs each screen's teardown; the reason is in the comment above.
            opened.pause().stop().destroy();
        }
        // Restores the real service so later tests see no proxy.
        setApi(mApi);
        Thread.currentThread().setUncaughtExceptionHandler(mHandler);
    }

    @Test
    public void myCarScreensShowTheCar() {
        // A consultation whose first chosen model is "レヴォーグ", which the confirm and complete
        // screens receive.
        MyCarConsultWithSalesViewModel consult = new MyCarConsultWithSalesViewModel();
        consult.modelSel1 = "レヴォーグ";
        Fragment unregister = new MyCarUnregisterFragment();
        // The unregister screen reads its car from this selection result rather than from
        // arguments.
        MyCarSelectFragment.Result.setSelectedCar(unregister, mMe.cars.get(0));
        // 完了画面の newInstance は解除画面だけのもの（package-private）なので引数を直に渡す
        Bundle unregistered = new Bundle();
        unregistered.putSerializable("ARG_CAR_STATUS", CarStatus.Delivered);
        Fragment unregisterComplete = new MyCarUnregisterCompleteFragment();
        unregisterComplete.setArguments(unregistered);

        // Car id 1 is the first car in `ME`; its chassis number and its shop "品川店" must appear.
        shows(ModalActivity.class, MyCarDetailFragment.newInstance(1, true, true), "GT7-012345", "品川店");
        shows(ModalActivity.class, MyCarMaintenanceCallendarFragment.newInstance(1, true, true), "車検");
        // `tripDistance` 9800 in the maintenance answer is expected as "9,800km", with digit
        // grouping and a unit.
        shows(ModalActivity.class, MyCarMaintenanceHistoryFragment.newInstance(1, true, true), "9,800km", "エンジンオイル交換");
        shows(FullScreenModalActivity.class, MyCarReserveFragment.newInstance(1, true, true), "12ヶ月点検", "品川店");
        // `sfcCreditDownPayment` 300000 on car 1 is expected as "300,000円".
        shows(ModalActivity.class, MyCarSfcCreditDetailFragment.newInstance(1, true, true), "300,000円");
        shows(ModalActivity.class, MyCarSfcCreditIntroduceFragment.newInstance(1, true, true), "下取り参考価格を見る");
        shows(ModalActivity.class, MyCarTradeAppraisalValueFragment.newInstance(1, true, true), "インプレッサ", "2.0i-S EyeSight");
        shows(ModalActivity.class, MyCarConsultWithSalesFragment.newInstance(1, true, true), "乗り換え");
        shows(ModalActivity.class, MyCarConsultWithSalesConfirmFragment.newInstance(1, true, true, 0, consult), "レヴォーグ");
        shows(ModalActivity.class, MyCarConsultWithSalesCompleteFragment.newInstance(1, 0, consult), "ご相談を送信しました");
        shows(ModalActivity.class, MyCarWallpaperMethodFragment.newInstance(1, "car|detail"), "アルバムから選ぶ");
        shows(FullScreenModalActivity.class, MyCarWallpaperConfirmFragment.newInstance(1, Uri.parse("file:///sdcard/car.jpg"),
                BaseTakePhotoFragment.Source.Gallery, "car|detail"), "決定");
        // Car 2's `carInspectionExpirationDate` "2027-03-31" is expected as "2027/03/31".
        shows(ModalActivity.class, MyCarUpdateInspectionExpirationDateFragment.newInstance(2), "2027/03/31");
        shows(ModalActivity.class, MyCarUpdateInspectionExpirationDateCompleteFragment.newInstance(), "車検満了日を更新しました");
        shows(ModalActivity.class, MyCarSelectNonFoundationFragment.newInstance(), "フォレスター");
        // Both of the member's cars must be listed for unregistering.
        shows(ModalActivity.class, MyCarUnregisterSelectFragment.newInstance(mMe.cars, new MyCarUnregisterFragment()), "インプレッサ", "フォレスター");
        shows(ModalActivity.class, unregister, "登録を解除する");
        shows(ModalActivity.class, unregisterComplete, "マイカーの登録を解除しました");
        assertEquals("", String.join("\n", mFailed));
    }

    @Test
    public void registrationScreensShowTheCarToRegister() {
        // A car-search result that the confirm screen reads, as if found by chassis number.
        P21CarSearch found = gson("{car:{chassisNumber:'VN5-098765', modelName:'レヴォーグ', opColor1:'WRブルー'}}", P21CarSearch.class);
        MyCarRegisterNonFoundationConfirmFragment.ViewModel entered = new MyCarRegisterNonFoundationConfirmFragment.ViewModel();
        entered.chassisNumber = "SK9-045678";

        shows(LuxuryModalActivity.class, new MyCarRegistrationFragment(), "車台番号");
        // The confirm screen must show the found car's model and color.
        shows(LuxuryModalActivity.class, MyCarRegisterConfirmFragment.newInstance(found, "09012345678", "5678", null), "レヴォーグ", "WRブルー");
        shows(LuxuryModalActivity.class, MyCarRegisterComplete.newInstance("VN5-098765"), "トップへ戻る");
        shows(LuxuryModalActivity.class, new MyCarRegisterNonFoundationFragment(), "SK9");
        shows(LuxuryModalActivity.class, MyCarRegisterNonFoundationConfirmFragment.newInstance(entered), "SK9-045678");
        shows(LuxuryModalActivity.class, MyCarRegisterNonFoundationCompleteFragment.newInstance("SK9-045678"), "マイカーを登録しました");
        shows(LuxuryModalActivity.class, new MyCarRegisterNonMatchFragment(), "入力画面に戻る");
        shows(LuxuryModalActivity.class, new MyCarRegisterQrcodeErrorFragment(), "QRコードを読み取れませんでした");
        assertEquals("", String.join("\n", mFailed));

        // 登録方法の選択 →「QRコードで登録」→ 読み取り画面
        Activity induce = open(LuxuryModalActivity.class, MyCarInduceRegistrationFragment.newInstance(false));
        // Choosing QR registration starts the reader. The next line builds that activity from the
        // captured intent and registers it for teardown.
        induce.findViewById(R.id.ll_qr_code).performClick();
        Activity reader = opened(Robolectric.buildActivity(QrCodeCaptureActivity.class, shadowOf(induce).getNextStartedActivity()).setup());
        // The scanner view being visible shows the reader was set up from that intent.
        assertEquals(View.VISIBLE, reader.findViewById(R.id.zxing_barcode_scanner).getVisibility());
    }

    @Test
    public void reserveScreensShowTheCarAndTheShop() {
        Fragment inspections = ReserveInspectionSelectFragment.newInstance(true);
        // The inspection selection reads car 1 as its selected car, which yields the "前回…" line
        // from the maintenance history answer.
        MyCarSelectFragment.Result.setSelectedCar(inspections, mMe.cars.get(0));

        // `subList(0, 1)` offers only car 1.
        shows(FullScreenModalActivity.class, ReserveCarSelectFragment.newInstance(mMe.cars.subList(0, 1), ReserveInspectionSelectFragment.newInstance(false)), "インプレッサ");
        // "前回2025年11月05日" matches the `warehousingDate` "2025-11-05" in the `getMyCarMaintenances`
        // answer.
        shows(FullScreenModalActivity.class, inspections, "車検", "前回2025年11月05日");
        shows(FullScreenModalActivity.class, ReserveInspectionShopConfirmFragment.newInstance(InspectionCode.Car, mMe.cars.get(0)), "インプレッサ", "品川店");
        // The offered extra service comes from `additionalServices` in the same maintenance
        // answer.
        shows(FullScreenModalActivity.class, ReserveAdditionalServicesSelectFragment.newInstance(InspectionCode.Car, 1, mMe.shops.get(0)), "ワイパーゴム交換");
        // The input screen combines the car, the shop and the member's last name.
        shows(FullScreenModalActivity.class, ReserveInputFragment.newInstance(InspectionCode.Car, 1, mMe.shops.get(0)), "インプレッサ", "品川店", "山田");
        shows(FullScreenModalActivity.class, ReserveCompleteFragment.newInstance(1), "ご予約のリクエストを送信しました");
        // A timeline-detail host, so `open` takes the `BaseTimelineDetailActivity` branch.
        shows(TimelineDetailLuxuryActivity.class, ReserveInspectionInfoFragment.newInstance(1, InspectionCode.Car, ZonedDateTime.now(), "car|top"), "この点検を予約する");
        shows(ModalActivity.class, ReserveInspectionInfoModalFragment.newInstance(InspectionCode.Car), "車検");
        assertEquals("", String.join("\n", mFailed));
    }

    @Test
    public void shopCouponAndDriveScreensShowTheirData() {
        P21CarSearch found = gson("{car:{chassisNumber:'VN5-098765', modelName:'レヴォーグ', numberPlate:'練馬 330 ほ 56-78'}}", P21CarSearch.class);
        // Parsed from the same JSON the proxy returns for `getCouponDetail`, so the prompt screen
        // and the API agree.
        ResponseMyPassCouponDetail coupon = gson(mAnswers.get("getCouponDetail").toString(), ResponseMyPassCouponDetail.class);
        TimelineItem spot = gson("{spotCode:'SP001', title:'高原展望台'}", TimelineItem.class);

        shows(ModalActivity.class, MyShopDetailFragment.newInstance(mMe.shops.get(0)), "品川店", "10:00〜19:00");
        shows(ModalActivity.class, MyShopSettingFragment.newInstance(2), "SK9-045678");
        shows(ModalActivity.class, MyShopSettingConfirmFragment.newInstance(2, found, "09012345678", "5678"), "VN5-098765", "練馬 330 ほ 56-78");
        shows(ModalActivity.class, new MyShopSettingCompleteFragment(), "マイショップを設定しました");
        shows(ModalActivity.class, MyShopUnregisterFragment.newInstance(mMe.shops), "品川店");
        shows(ModalActivity.class, new MyShopUnregisterCompleteFragment(), "マイショップの登録を解除しました");
        // "10%OFF" relies on the %% collapse in `setUp`, and `expirationDate` "2027-03-31T23:59"
        // is expected as "2027年3月31日まで".
        shows(ModalActivity.class, CouponDetailFragment.newInstance(31, "10%"), "10%OFF", "2027年3月31日まで");
        shows(ModalActivity.class, CouponDetailPromptFragment.newInstance(coupon, "10%"), "MYPASS16");
        // The description is the `getDriveSpot` answer, while the title comes from the timeline
        // item given here.
        shows(TimelineDetailLuxuryActivity.class, DriveDetailFragment.newInstance(spot, "drive|top"), "高原展望台", "標高1,200mの展望台です。");
        assertEquals("", String.join("\n", mFailed));
    }

    /** Opens the screen and notes it when one of the texts is not shown. */
    private void shows(Class<? extends BaseModalActivity> host, Fragment screen, String... texts) {
        String name = screen.getClass().getSimpleName();
        // Set before opening, so exceptions the thread handler receives during this screen carry
        // its name.
        mOpening = name;
        try {
            Activity activity = open(host, screen);
            List<String> shown = new ArrayList<>();
            collectShownTexts(activity.getWindow().getDecorView(), shown);
            for (String text : texts) {
                // When the fragment has no view, every expected text counts as missing. Otherwise
                // a text passes if any shown text contains it as a substring.
                if (screen.getView() == null || shown.stream().noneMatch(s -> s.contains(text))) {
                    // The message includes all shown texts, to show what the screen displayed
                    // instead.
                    mFailed.add(name + ": 「" + text + "」がない " + shown);
                }
            }
        } catch (RuntimeException e) {
            // Only `RuntimeException`s are caught, so the remaining screens still run; an `Error`
            // still ends the test.
            mFailed.add(name + ": " + e);
        }
    }

    private Activity open(Class<? extends BaseModalActivity> host, Fragment screen) {
        // A plain activity serves only to capture the intent that the host's start helper fires.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // Timeline-detail hosts have their own start helper, which takes an extra int argument,
        // passed here as 0.
        if (BaseTimelineDetailActivity.class.isAssignableFrom(host)) {
            BaseTimelineDetailActivity.startActivity(launcher, host.asSubclass(BaseTimelineDetailActivity.class), screen, 0);
        } else {
            BaseModalActivity.startActivity(launcher, host, screen);
        }
        // Builds the host from the captured intent; `setup` takes it through create, start and
        // resume.
        Activity activity = opened(Robolectric.buildActivity(host, shadowOf(launcher).getNextStartedActivity()).setup());
        // Runs queued main-looper work so content posted after resume is on screen before texts
        // are collected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Activity opened(ActivityController<? extends Activity> controller) {
        mOpened.add(controller);
        return controller.get();
    }

    /**
     * Depth-first walk of the view tree. `isShown` requires the view and all its ancestors to be
     * visible. Buttons and `EditText`s are `TextView`s, so their text is collected too.
     */
    private static void collectShownTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * `JsonParser.parseString` is lenient, which accepts the single-quoted, unquoted-key JSON used
     * here. The app's shared Gson then applies its own adapters for the target type.
     */
    private static <T> T gson(String json, Class<T> type) {
        return ApiServiceManager.sharedGson().fromJson(JsonParser.parseString(json), type);
    }

    /**
     * Writes the private static field directly; the null target is allowed because the field is
     * static.
     */
    private static void setApi(Object api) throws Exception {
        Field field = ApiServiceManager.class.getDeclaredField("sMySubaruApiService");
        field.setAccessible(true);
        field.set(null, api);
    }
}
