/*
 * Request body with customer, chassis, dealer, phone, car and fleet identifiers for migrating a
 * car.
 */
package jp.melrelix.mypage.api.request;

public class RequestMigrateNonFoundationCar {
    public String p21CustomerId;
    public String chassisNumber;
    public String dealerCode;
    public String phoneNumber;
    public Integer carId;
    public String fleetNumber;
}
