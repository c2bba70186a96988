/*
 * Wraps the single temporaryTelematicsContractId value that Gson reads from JSON. The field is
 * null when that key is absent.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRegistractionSave {

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId; // 仮契約ID
}
