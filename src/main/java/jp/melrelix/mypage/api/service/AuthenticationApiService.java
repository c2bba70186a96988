package jp.melrelix.mypage.api.service;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.request.RequestAuth;
import jp.melrelix.mypage.api.response.ResponseAuthenticationMember;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 認証サービス
 */
public interface AuthenticationApiService {

    // (1) Auth_Get_Member 会員情報取得
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("FNCU99G1/APCU99G101A7")
    Observable<Response<ResponseAuthenticationMember>> Auth_Get_Member(@Body RequestAuth requestAuth);

    // (2) Auth_Get_MemberList メンバー一覧取得
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @GET("FNCU99G1/APCU99G101A2")
    Observable<Response<ResponseAuthenticationMember>> Auth_Get_MemberList();

    // (3) Auth_Get_Service サービス情報取得
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @GET("FNCU99G1/APCU99G101A3")
    Observable<Response<ResponseAuthenticationMember>> Auth_Get_Service();

    // (4) Auth_Regist_MailMagazine メールマガジン登録
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("FNCU99G6/APCU99G601A1")
    Observable<Response<ResponseAuthenticationMember>> Auth_Regist_MailMagazine();

    // (5) Auth_Regist_Service サービス登録
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("FNCU99G2/APCU99G201A2")
    Observable<Response<ResponseAuthenticationMember>> Auth_Regist_Service();

    // (6) Auth_Update_Member 会員情報更新
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("FNCU99G3/APCU99G301A1")
    Observable<Response<ResponseAuthenticationMember>> Auth_Update_Member();

    // (7) Auth_Update_Service サービス更新
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("FNCU99G3/APCU99G301A2")
    Observable<Response<ResponseAuthenticationMember>> Auth_Update_Service();
}
