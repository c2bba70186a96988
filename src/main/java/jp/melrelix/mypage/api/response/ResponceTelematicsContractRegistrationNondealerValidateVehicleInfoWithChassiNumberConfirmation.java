/*
 * Has the same shape as the plain Nondealer validation reply, but data holds the variant that also
 * carries a chassis number reconfirmation. messages holds the server notices, and both fields stay
 * null until filled.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * CID：ath.07.13_TelematicsContractRegistration自販外車両情報バリデート（シャシ番再確認あり）
 */

@SuppressWarnings("unused")
public class ResponceTelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation {
  public TelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation data;
  public List<TelematicsMessage> messages;
}
