/*
 * Request body naming a car, an inspection type and additional services for a redirect URL.
 */
package jp.melrelix.mypage.api.request;

import java.util.List;

public class RequestRedirectUrl {

    public String carId;

    /**
     * @see jp.melrelix.mypage.api.code.InspectionCode
     */
    public String inspectionType;

    /**
     * 追加サービス
     */
    public List<String> additionalServices;

}
