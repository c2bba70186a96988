/*
 * Bundles the display data for one add-on package service: an intro link, its display name, a
 * function name and a flag. No Gson annotations appear, and every value is set through the
 * constructor.
 */
package jp.melrelix.mypage.api.model;

public class TelematicsAddOptionPackageService {

    public String packageIntroUrl;
    public String packageIntroUrlDispName;
    public String telemaFunctionName;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean sendPoiMessageDisplayFlag;

    /**
     * コンストラクタ.
     */
    public TelematicsAddOptionPackageService(String packageIntroUrl, String packageIntroUrlDispName, String telemaFunctionName, Boolean sendPoiMessageDisplayFlag) {
        // Copies each argument to the matching field as given, with no checks.
        this.packageIntroUrl = packageIntroUrl;
        this.packageIntroUrlDispName = packageIntroUrlDispName;
        this.telemaFunctionName = telemaFunctionName;
        this.sendPoiMessageDisplayFlag = sendPoiMessageDisplayFlag;
    }
}
