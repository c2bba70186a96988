/*
 * Plain holder of one package function's intro link, display name, function name and POI flag,
 * filled by its four-argument constructor.
 */
package jp.melrelix.mypage.api.model;

public class TelematicsPackageService {
    public String packageIntroUrl;
    public String packageIntroUrlDispName;
    public String telemaFunctionName;
    public Boolean sendPoiMessageDisplayFlag;


    /**
     * Copies each argument into the field in the same position; nulls pass through unchanged.
     */
    public TelematicsPackageService( String  introUrl, String introName, String functionName, Boolean poiFlag ){
        packageIntroUrl = introUrl;
        packageIntroUrlDispName = introName;
        telemaFunctionName = functionName;
        sendPoiMessageDisplayFlag = poiFlag;
    }
}
