/*
 * Sends a contract id and a primitive ownership flag that defaults to false.
 */
package jp.melrelix.mypage.api.request;

public class RequestTelematicsTopUpdateConfirmation {
  // telematicsContractId
  public String telematicsContractId;
  // doesOwnVehicle
  public boolean doesOwnVehicle;
}
