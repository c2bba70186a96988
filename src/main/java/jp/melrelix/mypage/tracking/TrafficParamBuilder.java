/*
 * Collects analytics parameters into one mutable map under fixed "pNN" and "vNN" keys, through put
 * methods that each return the builder so calls can be chained. Some methods write several keys at
 * once: an action name fills three keys and a card title two. A later put on the same key replaces
 * the earlier value. Values are strings except putIsRead, which stores a Boolean.
 */
package jp.melrelix.mypage.tracking;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.code.MessageType;
import jp.melrelix.mypage.api.model.Car;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

public class TrafficParamBuilder {

  private static final String P01_CLICK_NAME = "p01.clickName";
  private static final String P02_CLICK_URL = "p02.clickUrl";
  private static final String P03_MESSAGE_TYPE = "p03.messageType";
  private static final String P04_CAR_STATUS = "p04.carStatus";
  private static final String P05_CAR_INSPECTION = "p05.carInspection";
  private static final String P06_LABEL_NAME = "p06.labelName";
  private static final String P07_CARD_TITLE = "p07.cardTitle";
  private static final String P09_SCREEN_ACTION = "p09.screen_action";
  private static final String P10_IS_READ = "p10.isRead";
  private static final String P11_PUSH_TOKEN = "p11.pushToken";
  private static final String P12_SERVICE_CATEGORY_ID = "p12.serviceCategoryId";
  private static final String P13_SERVICE_PRODUCT_ID = "p13.serviceProductId";

  private static final String V07_INSTALL_DAY = "v07.installDay";
  private static final String V09_CAR_ID = "v09.carId";
  private static final String V12_EVENT_NAME = "v12.eventName";
  private static final String V13_CARD_TITLE = "v13.cardTitle";
  private static final String V15_UNTIL_PAY_COMP = "v15.untilPayComp";
  private static final String V16_TRADEIN_RESULT_MAX = "v16.tradeInResultMax";
  private static final String V17_CONSULT_CONTENT = "v17.consultContent";
  private static final String V18_INTEREST_MODELS = "v18.interestModels";
  private static final String V19_WAY_TO_CONTACT = "v19.wayToContact";

  /**
   * Single map written by every put and returned by build(); HashMap keeps no key order.
   */
  private Map<String, Object> mParam = new HashMap<>();

  public TrafficParamBuilder putClickUrl(Uri uri) {
    mParam.put(P02_CLICK_URL, uri.toString());
    return this;
  }

  public TrafficParamBuilder putMessageType(MessageType messageType) {
    mParam.put(P03_MESSAGE_TYPE, messageType.toString());
    return this;
  }

  public TrafficParamBuilder putCarStatus(String status) {
    mParam.put(P04_CAR_STATUS, status);
    return this;
  }

  /**
   * Turns the car list into one comma-joined string of status API codes, or "no_car" when the list
   * is empty. For example, two cars whose codes are "a" and "b" give "a,b". The Observable runs
   * synchronously over an in-memory list, so toBlocking().single() returns at once with every
   * mapped code.
   */
  public TrafficParamBuilder putCarStatus(List<Car> cars) {
    String carStatus = cars.size() == 0 ? "no_car" :
        TextUtils.join(",", Observable.from(cars)
            .map(car -> car.status.getApiCode())
            .toList()
            .toBlocking()
            .single());
    return putCarStatus(carStatus);
  }

  public TrafficParamBuilder putCarInspection(InspectionCode code) {
    mParam.put(P05_CAR_INSPECTION, code.getApiCode());
    return this;
  }

  public TrafficParamBuilder putLabelName(String labelName) {
    mParam.put(P06_LABEL_NAME, labelName);
    return this;
  }

  public TrafficParamBuilder putIsRead(boolean isRead) {
    mParam.put(P10_IS_READ, isRead);
    return this;
  }

  public TrafficParamBuilder putPushToken(Context context, String pushAppId) {
    String pushToken = ApiServiceManager.getFcmDeviceToken(context);
    // The app id and the device token are joined with a percent sign, e.g. "app%token", and stored
    // under p11 as one value.
    mParam.put(P11_PUSH_TOKEN, pushAppId + "%" + pushToken);
    return this;
  }

  public TrafficParamBuilder putInstallDay(LocalDateTime localDateTime) {
    // Formats only the date part as eight digits, a four-digit year followed by two-digit month
    // and day; the time of day is dropped.
    mParam.put(V07_INSTALL_DAY, localDateTime.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
    return this;
  }

  public TrafficParamBuilder putCarId(int carId) {
    // Integers are stored as decimal strings, e.g. 42 becomes "42", the same as the v15 and v16
    // values below.
    mParam.put(V09_CAR_ID, Integer.valueOf(carId).toString());
    return this;
  }

  /**
   * The title goes under both p07 and v13. The one-argument overload sets only the label and
   * leaves any title put earlier in place.
   */
  public TrafficParamBuilder putCardLoadedParams(String labelName, String cardTitle) {
    mParam.put(P06_LABEL_NAME, labelName);
    mParam.put(P07_CARD_TITLE, cardTitle);
    mParam.put(V13_CARD_TITLE, cardTitle);
    return this;
  }

  public TrafficParamBuilder putCardLoadedParams(String labelName) {
    mParam.put(P06_LABEL_NAME, labelName);
    return this;
  }

  public TrafficParamBuilder putCardTitleParams(String cardTitle) {
    mParam.put(P07_CARD_TITLE, cardTitle);
    return this;
  }

  public TrafficParamBuilder putServiceCoupon(String serviceCategoryId, String serviceProductId) {
    mParam.put(P12_SERVICE_CATEGORY_ID, serviceCategoryId);
    mParam.put(P13_SERVICE_PRODUCT_ID, serviceProductId);
    return this;
  }

  public TrafficParamBuilder putUntilPayComp(int days) {
    mParam.put(V15_UNTIL_PAY_COMP, Integer.valueOf(days).toString());
    return this;
  }

  public TrafficParamBuilder putTradeInResultMax(int tradeInResultMax) {
    mParam.put(V16_TRADEIN_RESULT_MAX, Integer.valueOf(tradeInResultMax).toString());
    return this;
  }

  public TrafficParamBuilder putConsultContent(String consultContent) {
    mParam.put(V17_CONSULT_CONTENT, consultContent);
    return this;
  }

  public TrafficParamBuilder putInterestModels(String interestModels) {
    mParam.put(V18_INTEREST_MODELS, interestModels);
    return this;
  }

  public TrafficParamBuilder putWayToContact(String wayToContact) {
    mParam.put(V19_WAY_TO_CONTACT, wayToContact);
    return this;
  }

  /**
   * One action name fills the click name, screen action and event name keys together.
   */
  public TrafficParamBuilder putActionParams(String actionName) {
    mParam.put(P01_CLICK_NAME, actionName);
    mParam.put(P09_SCREEN_ACTION, actionName);
    mParam.put(V12_EVENT_NAME, actionName);
    return this;
  }

  /**
   * Returns the internal map itself, so puts made on this builder afterwards also show in the map
   * the caller already holds.
   */
  public Map<String, Object> build() {
    return mParam;
  }
}
