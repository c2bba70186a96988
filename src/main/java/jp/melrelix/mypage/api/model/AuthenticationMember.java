/*
 * Member profile from an authentication response, each attribute wrapped in an
 * AuthenticationResponceValue that carries the value text plus required and readonly markers. It
 * holds data only; every field is public, mutable and null until filled.
 */
package jp.melrelix.mypage.api.model;

public class AuthenticationMember {
    /**
     * user_id, area_id and area_name keep snake_case unlike the other fields; since none has a
     * serialized-name annotation, a name-based mapper binds each field exactly as spelled.
     */
    public AuthenticationResponceValue user_id;
    public AuthenticationResponceValue authUserId;
    public AuthenticationResponceValue mailAddress;
    public AuthenticationResponceValue lastName;
    public AuthenticationResponceValue lastNameKana;
    public AuthenticationResponceValue firstName;
    public AuthenticationResponceValue firstNameKana;
    public AuthenticationResponceValue zipCode;
    public AuthenticationResponceValue prefectureId;
    public AuthenticationResponceValue prefectureName;
    public AuthenticationResponceValue city;
    public AuthenticationResponceValue townName;
    public AuthenticationResponceValue buildingName;
    public AuthenticationResponceValue phoneNumber;
    public AuthenticationResponceValue gender;
    public AuthenticationResponceValue birthday;
    public AuthenticationResponceValue area_id;
    public AuthenticationResponceValue area_name;
    public AuthenticationResponceValue registeredServiceId;
    public AuthenticationResponceValue houseNumber;
    public AuthenticationResponceValue occupationId;
    public AuthenticationResponceValue occupationName;
    public AuthenticationResponceValue jobEtc;
    /**
     * Flags such as isCompany, isOwnedCar and the isAgreeShare fields arrive as text in value, so
     * callers parse them themselves.
     */
    public AuthenticationResponceValue isCompany;
    public AuthenticationResponceValue familySize;
    public AuthenticationResponceValue familyStructureId;
    public AuthenticationResponceValue familyStructureName;
    public AuthenticationResponceValue isOwnedCar;
    public AuthenticationResponceValue ownedCarManufacturerId;
    public AuthenticationResponceValue ownedCarManufacturerName;
    public AuthenticationResponceValue isAgreeShare;
    public AuthenticationResponceValue isAgreeShareTel;
    public AuthenticationResponceValue isAgreeShareMail;
    public AuthenticationResponceValue isAgreeShareLetter;
    public AuthenticationResponceValue handleName;
    public AuthenticationResponceValue profileImage;
    public AuthenticationResponceValue imageType;
    public AuthenticationResponceValue facebookId;
    public AuthenticationResponceValue twitterId;
    public AuthenticationResponceValue integrationCustomerId;
    /**
     * createdAt and updatedAt are also text, not date types, unlike the LocalDate fields elsewhere
     * in this model.
     */
    public AuthenticationResponceValue createdAt;
    public AuthenticationResponceValue updatedAt;

}
