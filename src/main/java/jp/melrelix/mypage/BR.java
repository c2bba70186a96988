/*
 * Gives each data binding variable name a fixed integer id. setVariable and change notifications
 * use these ids to pick the variable.
 */
package jp.melrelix.mypage;

public class BR {
  /**
   * Id 0 stands for all variables at once, not one named variable.
   */
  public static final int _all = 0;

  public static final int additionalServices = 1;

  public static final int car = 2;

  public static final int carModelName = 3;

  public static final int carNumberPlateFleetNumber = 4;

  public static final int context = 5;

  public static final int deviceToken = 6;

  public static final int inspectionName = 7;

  public static final int inspectionShop = 8;

  public static final int inspectionShopName = 9;

  public static final int label = 10;

  public static final int isRecommend = 11;

  public static final int mailAddress = 12;

  public static final int maintenanceViewModel = 13;

  public static final int me = 14;

  public static final int model = 15;

  public static final int questionsForReservation = 16;

  public static final int reservationTimeMessage = 17;

  public static final int sfcViewModel = 18;

  public static final int shop = 19;

  public static final int showReserveComplete = 20;

  public static final int viewModel = 21;

  public static final int voucherCodeCopied = 22;
}
