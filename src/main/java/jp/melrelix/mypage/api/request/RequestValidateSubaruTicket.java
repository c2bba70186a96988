package jp.melrelix.mypage.api.request;

/**
 * リクエスト （車両情報検証PIN）
 */

public class RequestValidateSubaruTicket {
}
