/*
 * Gson-mapped package terms entry: a package name, its list of terms and an Integer sort number,
 * with accessor pairs under names that differ from the fields.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsTermsOfPackageInfo {
    //パッケージ名
    @SerializedName("packageName")
    public String packageName;

    /**
     * getSbrpackagename and setSbrpackagename read and write packageName.
     */
    public String getSbrpackagename(){
        return packageName;
    }
    public void setSbrpackagename(String name){
        packageName = name;
    }

    //契約約款・規約類
    @SerializedName("termsList")
    public List<TelematicsTermsOfServiceInfo> termsList;

    /**
     * Returns the termsList reference itself, so edits to the returned list change this object's
     * list.
     */
    public List<TelematicsTermsOfServiceInfo> getTelematicsTermsOfServiceInfoList(){
        return termsList;
    }
    public void setTelematicsTermsOfServiceInfoList(List<TelematicsTermsOfServiceInfo> list){
        termsList = list;
    }

    /**
     * Stores both arguments as given and leaves packageSortNumber null until it is set.
     */
    public TelematicsTermsOfPackageInfo(String packageName, List<TelematicsTermsOfServiceInfo> termsList ){
        this.packageName = packageName;
        this.termsList = termsList;
    }


    //表示順
    @SerializedName("packageSortNumber")
    public Integer packageSortNumber;

    /**
     * Returns null when packageSortNumber was never set, so callers sorting by it must handle
     * null.
     */
    public Integer getPackageSortNumber(){return this.packageSortNumber;}

}
