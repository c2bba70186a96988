/*
 * Sets a car's inspection expiration date, given as a string, by int car id.
 */
package jp.melrelix.mypage.api.request;

public class RequestUpdateInspectionExpirationDateMyCar {
  // carId
  public int carId;
  // inspectionExpirationDate
  public String inspectionExpirationDate;
}
