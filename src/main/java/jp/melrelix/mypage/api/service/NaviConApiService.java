package jp.melrelix.mypage.api.service;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.response.navicon.ResponseCreateNaviConURL;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Each parameter is sent as a form-encoded POST field. The int flags secure and stealth are always
 * sent as decimal text, while a null String field is left out of the body. The path has no leading
 * slash, so it resolves under the base URL's own path.
 */
public interface NaviConApiService {

    // <editor-fold defaultstate="collapsed" desc="NaviCon">

    /**
     * ナビコンURL作成
     * @param apiKey APIキー
     * @param registerId 登録ID
     * @param version プロトコルのバージョン
     * @param secure セキュア指定
     * @param callUrl 呼び出しURL
     * @param name1 登録地点名
     * @param coordinates1 登録地点の座標
     * @param stealth ステルス指定
     * @return Responseを返す
     */
    @ApiServiceManager.AutoErrorHandling(ApiServiceManager.AutoErrorHandling.Type.NetworkError)
    @ApiServiceManager.ShowProgressDialog
    @FormUrlEncoded
    @POST("webapi/cmd/navicon/createNaviConURL")
    Observable<Response<ResponseCreateNaviConURL>> createNaviConURL(@Field("apikey") String apiKey,
            @Field("regid") String registerId,
            @Field("ver") String version,
            @Field("secure") int secure,
            @Field("callurl") String callUrl,
            @Field("name1") String name1,
            @Field("coordinates1") String coordinates1,
            @Field("stealth") int stealth);

    // </editor-fold>
}
