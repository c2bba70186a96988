/*
 * Gson-bound contract details: the contractor's name and the contract authority value, both kept
 * as strings.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsUserDetailContractInfo {
    @SerializedName("contractorName")
    public String contractorName;

    @SerializedName("contractAuthority")
    public String contractAuthority;
}
