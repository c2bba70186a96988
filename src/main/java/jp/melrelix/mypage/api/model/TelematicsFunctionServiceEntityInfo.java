/*
 * Holds a function name, an intro URL and the URL's display name. The two intro fields are named
 * sbrPackageIntro… but are read from the sbrTelemaFunctionIntro… keys.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsFunctionServiceEntityInfo {

    @SerializedName("sbrTelemaFunctionName")
    public String sbrTelemaFunctionName;
    @SerializedName("sbrTelemaFunctionIntroUrl")
    public String sbrPackageIntroUrl;
    @SerializedName("sbrTelemaFunctionIntroDispName")
    public String sbrPackageIntroUrlDispName;

}
