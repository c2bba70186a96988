/*
 * Request body with the identifiers used to register a car.
 */
package jp.melrelix.mypage.api.request;

public class RequestRegisterMyCar {
    public String p21CustomerId;
    public String chassisNumber;
    public String dealerCode;
    public String phoneNumber;
    public String fleetNumber;
}
