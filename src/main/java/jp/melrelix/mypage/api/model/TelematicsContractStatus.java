/*
 * Holds a contract's authority, status, term and contractor name as Strings that Gson reads from
 * keys of the same name. Absent keys leave the fields null.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractStatus {

    @SerializedName("contractAuthority")
    public String contractAuthority;
    @SerializedName("contractStatus")
    public String contractStatus;
    @SerializedName("contractTerm")
    public String contractTerm;
    @SerializedName("contractorName")
    public String contractorName;
}
