/*
 * Request body describing a non-foundation car to register: vehicle number, number plate parts,
 * grade, type, model and three dates sent as strings.
 */
package jp.melrelix.mypage.api.request;

public class RequestRegisterNonFoundationMyCar {
    public String vehicleNo;
    public String initialRegistrationDate;
    public String numberPlateCategory;
    public String numberPlateLocationName;
    public String numberPlateKana;
    public String numberPlateNo;
    public String grade;
    public String type;
    public String model;
    public String deliveredDate;
    public String inspectionExpirationDate;
}
