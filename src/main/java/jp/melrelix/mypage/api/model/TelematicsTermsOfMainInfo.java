/*
 * Gson-mapped terms root: a list of package constitutions, each holding packages and car lines,
 * and a commerce law link path.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsTermsOfMainInfo {
    //契約約款類
    @SerializedName("packageConstitutionList")
    public List<TelematicsTermsOfPackageConstitutionInfo> packageConstitutionList;
    //特定商取引法リンク
    @SerializedName("commercelawPath")
    public String commercelawPath;
}
