package jp.melrelix.mypage.api.request;

//パートナーズ招待リクエスト
public class RequestTelematicsSendInvitation {
  //テレマティクス契約ＩＤ
  public String telematicsContractId;
  //招待メールを送る相手のメールアドレス
  public String email;
}
