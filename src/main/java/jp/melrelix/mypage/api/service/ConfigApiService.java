package jp.melrelix.mypage.api.service;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.response.ResponseConfigAPIDomains;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

/**
 * 環境設定
 */
public interface ConfigApiService {

    // (1) Get Configuration
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.CacheTarget
    @ApiServiceManager.ShowProgressDialog
    @GET("get-configuration")
    Observable<Response<ResponseConfigAPIDomains>> getConfiguration();
}
