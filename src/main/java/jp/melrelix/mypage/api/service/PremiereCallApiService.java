package jp.melrelix.mypage.api.service;

import jp.melrelix.mypage.api.ApiServiceManager;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * プレミエールコールAPIサービス
 */
public interface PremiereCallApiService {

    // <editor-fold defaultstate="collapsed" desc="PremierCall">

    /**
     * データ送信
     * @param clientCode クライアントコード
     * @param clientPass クライアントパスワード
     * @param id ユーザID
     * @param name 名前
     * @param kana フリガナ
     * @param tel 電話番号
     * @param carno1 車NO1
     * @param carno2 車NO2
     * @param carno3 車NO3
     * @param carno4 車NO4
     * @param latitude 緯度
     * @param longitude 経度
     * @param imageFile1 画像ファイル1
     * @param imageFileName1 画像ファイル名1
     * @param imageFile2 画像ファイル2
     * @param imageFileName2 画像ファイル名2
     * @param imageFile3 画像ファイル3
     * @param imageFileName3 画像ファイル名3
     * @param imageFile4 画像ファイル4
     * @param imageFileName4 画像ファイル名4
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling(ApiServiceManager.AutoErrorHandling.Type.NetworkError)
    @ApiServiceManager.ShowProgressDialog
    @FormUrlEncoded
    @POST("premier-call/ifsubaru/insert-yosei")
    Observable<Response<Void>> send(@Field("clientcode") String clientCode,
            @Field("clientpass") String clientPass,
            @Field("id") String id,
            @Field("name") String name,
            @Field("kana") String kana,
            @Field("tel") String tel,
            @Field("carno1") String carno1,
            @Field("carno2") String carno2,
            @Field("carno3") String carno3,
            @Field("carno4") String carno4,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("image_file1") String imageFile1,
            @Field("image_file_name1") String imageFileName1,
            @Field("image_file2") String imageFile2,
            @Field("image_file_name2") String imageFileName2,
            @Field("image_file3") String imageFile3,
            @Field("image_file_name3") String imageFileName3,
            @Field("image_file4") String imageFile4,
            @Field("image_file_name4") String imageFileName4);


    // </editor-fold>

}
