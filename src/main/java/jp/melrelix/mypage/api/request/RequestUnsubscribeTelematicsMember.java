package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Telematics会費解除リクエスト
 *
 */

public class RequestUnsubscribeTelematicsMember {
  /** custcontractId */
  @SerializedName("custcontractId")
  public String custcontractId;
  /** optionCode */
  @SerializedName("optionCode")
  public String optionCode;
  /** unsubscribeReasonFreeInput */
  @SerializedName("unsubscribeReasonFreeInput")
  public String unsubscribeReasonFreeInput;

}
