package jp.melrelix.mypage.api.service;

import java.util.List;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.TimelineCategory;
import jp.melrelix.mypage.api.model.CodeMasterValue;
import jp.melrelix.mypage.api.model.DriveSpot;
import jp.melrelix.mypage.api.model.Message;
import jp.melrelix.mypage.api.model.P21CarSearch;
import jp.melrelix.mypage.api.model.QrCodeData;
import jp.melrelix.mypage.api.model.ReservationInfo;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.MemberRegistrationResult;
import jp.melrelix.mypage.api.request.RequestEventCheckIn;
import jp.melrelix.mypage.api.request.RequestMailAddress;
import jp.melrelix.mypage.api.request.RequestMigrateNonFoundationCar;
import jp.melrelix.mypage.api.request.RequestPasswordReset;
import jp.melrelix.mypage.api.request.RequestRedirectUrl;
import jp.melrelix.mypage.api.request.RequestRegisterDevice;
import jp.melrelix.mypage.api.request.RequestRegisterMember;
import jp.melrelix.mypage.api.request.RequestRegisterMyCar;
import jp.melrelix.mypage.api.request.RequestRegisterNonFoundationMyCar;
import jp.melrelix.mypage.api.request.RequestRegisterPassword;
import jp.melrelix.mypage.api.request.RequestRelocation;
import jp.melrelix.mypage.api.request.RequestReserveMaintenance;
import jp.melrelix.mypage.api.request.RequestSendMessage;
import jp.melrelix.mypage.api.request.RequestUnregisterMember;
import jp.melrelix.mypage.api.request.RequestUnregisterMyCar;
import jp.melrelix.mypage.api.request.RequestUpdateInspectionExpirationDateMyCar;
import jp.melrelix.mypage.api.request.RequestUpdateMember;
import jp.melrelix.mypage.api.request.RequestUpdatePassword;
import jp.melrelix.mypage.api.request.RequestUpdatePushEnabled;
import jp.melrelix.mypage.api.request.RequestValidateSubaruTicket;
import jp.melrelix.mypage.api.response.ResponseDealers;
import jp.melrelix.mypage.api.response.ResponseGetReservedMaintenance;
import jp.melrelix.mypage.api.response.ResponseMaintenances;
import jp.melrelix.mypage.api.response.ResponseMenus;
import jp.melrelix.mypage.api.response.ResponseMyPassCouponDetail;
import jp.melrelix.mypage.api.response.ResponseMyPassCoupons;
import jp.melrelix.mypage.api.response.ResponseReceivedMessages;
import jp.melrelix.mypage.api.response.ResponseRedirectUrl;
import jp.melrelix.mypage.api.response.ResponseSentMessages;
import jp.melrelix.mypage.api.response.ResponseShops;
import jp.melrelix.mypage.api.response.ResponseSubaruEvents;
import jp.melrelix.mypage.api.response.ResponseTimelines;
import jp.melrelix.mypage.api.response.ResponseTradeinPrice;
import jp.melrelix.mypage.api.response.ResponseValidateSubaruTicket;
import jp.melrelix.mypage.api.response.ResponseVehicleEntry;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * My SUBARU APIサービス
 */
public interface MySubaruApiService {

    String PATH_GET_MEMBER = "api/members/me";
    /**
     * This holds the bare codes path with no query string. The two code master calls below write
     * their paths as literals, "api/codes?cat=C041" and "api/codes/?cat=C039&cat=C040", and both
     * start with this prefix. The second literal has a slash after "codes" that this constant does
     * not, so an exact match against one form will not match the other. Editing this constant does
     * not update those literals. Retrofit sends a query string written inside an annotation path
     * as it stands, and a repeated cat key stays repeated. The call that sends two categories
     * depends on the server accepting a key that appears more than once.
     */
    String PATH_GET_CODES_ENDPOINT = "api/codes";
    String PATH_GET_TRADEIN = "api/cars/tradein";

    // <editor-fold defaultstate="collapsed" desc="Auth">

    /**
     * ログイン
     * @param memberId 会員ID
     * @param password パスワード
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling(ApiServiceManager.AutoErrorHandling.Type.NetworkError)
    @ApiServiceManager.ShowProgressDialog
    @FormUrlEncoded
    @POST("api/auth")
    Observable<Response<Void>> login(@Field("id") String memberId, @Field("password") String password);

    /**
     * ログイン(プログレスダイアログ表示無し、エラーハンドリング無し)
     * @param memberId 会員ID
     * @param password パスワード
     * @return responseを返す
     */
    @FormUrlEncoded
    @POST("api/auth")
    Observable<Response<Void>> loginNoProgressAndAlert(@Field("id") String memberId, @Field("password") String password);

    /**
     * ログアウト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @DELETE("api/auth")
    Observable<Response<Void>> logout();

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Members">

    /**
     * 会員を取得
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @ApiServiceManager.CacheTarget
    @GET(PATH_GET_MEMBER)
    Observable<Response<Me>> getMember();

    /**
     * 会員を取得(プログレスダイアログ表示無し、エラーハンドリング無し)
     * @return responseを返す
     */
    @ApiServiceManager.CacheTarget
    @GET(PATH_GET_MEMBER)
    Observable<Response<Me>> getMemberNoProgressAndAlert();

    /**
     * 暫定登録
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/members/me/temp-register")
    Observable<Response<Void>> tempRegister();

    /**
     * 会員登録
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/members/me")
    Observable<Response<MemberRegistrationResult>> registerMember(@Body RequestRegisterMember request);

    /**
     * 会員情報更新
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @PUT("api/members/me")
    Observable<Response<Me>> updateMember(@Body RequestUpdateMember request);

    /**
     * 会員退会
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/members/me/withdrawal")
    Observable<Response<Void>> unregisterMember(@Body RequestUnregisterMember request);

    /**
     * Push通知デバイス登録・削除
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/members/me/devices")
    Observable<Response<Void>> registerDevice(@Body RequestRegisterDevice request);

    /**
     * Push通知デバイス登録・削除(プログレスダイアログ表示無し)
     * @param request リクエスト
     * @return responseを返す
     */
    @POST("api/members/me/devices")
    Observable<Response<Void>> registerDeviceNoProgressAndAlert(@Body RequestRegisterDevice request);

    /**
     * メールアドレス更新
     * (メールアドレス変更申請)
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/members/me/email")
    Observable<Response<Void>> preUpdateMailAddress(@Body RequestMailAddress request);

    /**
     * メールアドレス更新
     * @param ticket URL内のQueryパラムから取れるチケット
     * @return Responseを返す
     */
    @GET("api/members/register-email")
    Observable<Response<Void>> updateMailAddress(@Query("ticket") String ticket);

    /**
     * パスワード更新
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @PUT("api/members/me/password")
    Observable<Response<Void>> updatePassword(@Body RequestUpdatePassword request);

    /**
     * Push通知設定更新
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @PUT("api/members/me/devices")
    Observable<Response<Void>> updatePushEnabled(@Body RequestUpdatePushEnabled request);

    /**
     * 仮登録メール送信
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/members/pre-register")
    Observable<Response<Void>> preRegisterMemeber(@Body RequestMailAddress request);

    /**
     * 転居
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/members/me/relocation")
    Observable<Response<Void>> requestRelocation(@Body RequestRelocation request);

    /**
     * パスワードの再登録
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @PUT("api/members/register-password")
    Observable<Response<Void>> registerPassword(@Body RequestRegisterPassword request);

    /**
     * パスワードの再発行
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/members/password-reset")
    Observable<Response<Void>> resetPassword(@Body RequestPasswordReset request);

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MyCars">

    /**
     * 下取り価格取得
     * @param carId 車ID
     * @param memberId 会員ID
     * @param mileage 走行距離
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @GET("api/cars/tradein")
    Observable<Response<ResponseTradeinPrice>> getMyCarTradeIn(@Query("carId") int carId
            , @Query("memberId") int memberId
            , @Query("mileage") int mileage);

    /**
     * QRコードによる車両登録
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.ShowProgressDialog
    @POST("api/cars/qrcode")
    Observable<Response<Void>> registerMyCarByQrCode(@Body QrCodeData request);

    /**
     * 車両登録(新規登録)
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/cars")
    Observable<Response<Void>> registerMyCar(@Body RequestRegisterMyCar request);

    /**
     * 車両所有解除
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/cars/release")
    Observable<Response<Void>> unregisterMyCar(@Body RequestUnregisterMyCar request);

    /**
     * 手入力による車検日を変更
     * @param request リクエスト
     * @return Responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @PUT("api/cars/hkbn")
    Observable<Response<Void>> updateInspectionExpirationDateMyCar(
            @Body RequestUpdateInspectionExpirationDateMyCar request);

    /**
     * 後付テレマ車の登録
     * @param request リクエスト
     * @return Responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/cars/hkbn")
    Observable<Response<Void>> registerNonFoundationMyCar(@Body RequestRegisterNonFoundationMyCar request);

    /**
     * メーカー公式テレマ車に移行
     * @param request 移行キー
     * @return Responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/cars/hkbn/migrate")
    Observable<Response<Void>> migrateNonFoundationMyCar(@Body RequestMigrateNonFoundationCar request);

    /**
     * 登録済み車両一覧
     * @return Responseを返す
     */
    @GET("api/cars/hkbn/telema")
    Observable<Response<List<ResponseVehicleEntry>>> getRegisteredNonFoundationCars();

    /**
     * 車両検索
     * @param dealerCode ディーラーコード
     * @param chassisNumber 車台番号
     * @param phoneNumber 電話番号
     * @param fleetNumber 登録番号
     * @return Responseを返す
     */
    @ApiServiceManager.AutoErrorHandling(ApiServiceManager.AutoErrorHandling.Type.NetworkError)
    @ApiServiceManager.ShowProgressDialog
    @GET("api/cars")
    Observable<Response<P21CarSearch>> searchP21Car(@Query("dealerCode") String dealerCode,
            @Query("chassisNumber") String chassisNumber,
            @Query("phoneNumber") String phoneNumber,
            @Query("fleetNumber") String fleetNumber);

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Codes">

    /**
     * コードマスタ取得
     * @return responseを返す
     */
    @GET("api/codes?cat=C041")
    Observable<Response<CodeMasterValue>> getCodeMasterForRegisterCar();

    /**
     * コードマスタ取得
     * @return responseを返す
     */
    @GET("api/codes/?cat=C039&cat=C040")
    Observable<Response<CodeMasterValue>> geCodeMaster();


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MenuGroups">

    /**
     * メニュー一覧取得
     * @return responseを返す
     */
    @ApiServiceManager.CacheTarget
    @GET("api/menus")
    Observable<Response<ResponseMenus>> getMenus();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Messages">

    /**
     * 受信メッセージ一覧取得<br>
     * @param max 取得する最大ID
     * @param count 取得件数
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @ApiServiceManager.CacheTarget("!maxId=")
    @GET("api/messages?type=receive")
    Observable<Response<ResponseReceivedMessages>> getReceivedMessages(
            @Query("maxId") String max,
            @Query("count") int count);

    /**
     * 受信メッセージ一覧取得(プログレスダイアログ表示無し、エラーハンドリング無し)<br>
     * @param max 取得する最大ID
     * @param count 取得件数
     * @return responseを返す
     */
    @ApiServiceManager.CacheTarget("!maxId=")
    @GET("api/messages?type=receive")
    Observable<Response<ResponseReceivedMessages>> getReceivedMessagesNoProgressAndAlert(
            @Query("maxId") String max,
            @Query("count") int count);

    /**
     * 送信メッセージ一覧取得(プログレスダイアログ表示無し、エラーハンドリング無し)<br>
     * @param max 取得する最大ID
     * @param count 取得件数
     * @return responseを返す
     */
    @ApiServiceManager.CacheTarget("!maxId=")
    @GET("api/messages?type=send")
    Observable<Response<ResponseSentMessages>> getSentMessagesNoProgressAndAlert(
            @Query("maxId") String max,
            @Query("count") int count);

    /**
     * 受信メッセージ詳細取得<br>
     * @param threadId スレッドID(必須)
     * @param messageId メッセージID(必須)
     * @return responseを返す
     */
    @GET("api/messages/{messageThreadId}/{messageId}")
    Observable<Response<Message>> getMessageItem(@Path("messageThreadId") String threadId,
            @Path("messageId") String messageId);

    /**
     * メッセージ送信
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/messages")
    Observable<Response<Message>> sendMessage(@Body RequestSendMessage request);

    /**
     * メッセージの既読処理
     * @param threadId スレッドID(必須)
     * @param messageId メッセージID(必須)
     * @return responseを返す
     */
    @PUT("api/messages/{messageThreadId}/{messageId}")
    Observable<Response<Message>> sendReadMessage(@Path("messageThreadId") String threadId,
            @Path("messageId") String messageId);

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Shops">

    /**
     * 自分のショップ一覧を取得
     * @return responseを返す
     */
    @GET("api/shops")
    Observable<Response<ResponseShops>> getMyShops();

    /**
     * 自分のショップを取得<br>
     * @param shopCode ショップコード(必須)
     * @return responseを返す
     */
    @GET("api/shops/{shopCode}")
    Observable<Response<Shop>> getMyShop(@Path("shopCode") String shopCode);

    /**
     * 自分のショップを登録解除<br>
     * @param shopCode ショップコード(必須)
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @DELETE("api/shops/{shopCode}")
    Observable<Response<Void>> unregisterMyShop(@Path("shopCode") String shopCode);

    /**
     * ディーラー一覧取得
     * @return responseを返す
     */
    @GET("api/dealers")
    Observable<Response<ResponseDealers>> getDealers();

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Timelines">

    /**
     * タイムライン一覧を取得<br>
     * @param category 各カテゴリのID(任意)
     * @param dealerCode ショップコード (任意)
     * @param max 取得する最大ID
     * @param count 取得件数
     * @return responseを返す
     */
    @ApiServiceManager.CacheTarget("!maxId=")
    @GET("api/timelines")
    Observable<Response<ResponseTimelines>> getTimelines(
            @Query("category") TimelineCategory category,
            @Query("shopCode") String dealerCode,
            @Query("maxId") Integer max,
            @Query("count") int count);

    /**
     * タイムライン詳細を取得<br>
     * @param itemId タイムラインのアイテムID
     * @return responseを返す
     */
    @GET("api/timelines/{itemId}")
    Observable<Response<TimelineItem>> getTimelineItem(@Path("itemId") int itemId);

    /**
     * タイムライン一覧を取得(未認証) 認証前のタイムラインの取得
     * @param category 各カテゴリのID(任意)
     * @param dealerCode ショップコード (任意)
     * @param max 取得する最大ID
     * @param count 取得件数
     * @return responseを返す
     */
    @ApiServiceManager.CacheTarget("!maxId=")
    @GET("api/timelines/nonauth")
    Observable<Response<ResponseTimelines>> getTimelinesWithoutAuthentication(
            @Query("category") TimelineCategory category,
            @Query("shopCode") String dealerCode,
            @Query("maxId") Integer max,
            @Query("count") int count);

    /**
     * タイムライン詳細を取得(未認証)
     * @param itemId タイムラインのアイテムID
     * @return responseを返す
     */
    @GET("api/timelines/nonauth/{itemId}")
    Observable<Response<TimelineItem>> getTimelineItemWithoutAuthentication(@Path("itemId") int itemId);


    /**
     * タイムライン詳細の既読処理
     * @param itemId タイムラインのアイテムID
     * @return responseを返す
     */
    @PUT("api/timelines/read/{itemId}")
    Observable<Response<Void>> updateTimelineReadFlag(@Path("itemId") int itemId);

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Drive-spots">

    /**
     * ドライブスポットの概要情報の取得
     * @param spotCode スポットコード
     * @return responseを返す
     */
    @GET("api/drive-spots/{spotCode}")
    Observable<Response<DriveSpot>> getDriveSpot(@Path("spotCode") String spotCode);

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Maintenance">

    /**
     * 予約情報取得<br>
     * @param carId 車ID(必須)
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling(ApiServiceManager.AutoErrorHandling.Type.NetworkError)
    @ApiServiceManager.ShowProgressDialog
    @GET("api/reserves")
    Observable<Response<ResponseGetReservedMaintenance>> getReservedMaintenance(@Query("carId") int carId);

    /**
     * 予約一覧取得
     * @param carId 車ID
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling(ApiServiceManager.AutoErrorHandling.Type.NetworkError)
    @ApiServiceManager.ShowProgressDialog
    @GET("api/reserves/list")
    Observable<Response<ReservationInfo>> getRersrveList(@Query("carId") String carId);

    /**
     * 整備予約依頼の送信
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/reserves")
    Observable<Response<Void>> reserveMaintenance(@Body RequestReserveMaintenance request);

    /**
     * リアルタイム予約のリダイレクトURL取得
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/reserves/realtime")
    Observable<Response<ResponseRedirectUrl>> getRedirectUrl(@Body RequestRedirectUrl request);

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Events">

    /**
     * チェックインイベント送信
     * @param request リクエスト
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling
    @ApiServiceManager.ShowProgressDialog
    @POST("api/events/checkin")
    Observable<Response<Void>> checkinEvent(@Body RequestEventCheckIn request);

    /**
     * My SUBARU用イベント情報取得
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling(ApiServiceManager.AutoErrorHandling.Type.NetworkError)
    @GET("api/subaru-events")
    Observable<Response<ResponseSubaruEvents>> getSubaruEvents();

    /**
     * SUBARUチケットチェック
     * @param request リクエスト
     * @return responseを返す
     */
    @POST("api/subaru-tickets/valid")
    Observable<Response<ResponseValidateSubaruTicket>> validateSubaruTicket(@Body RequestValidateSubaruTicket request);

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Coupons">

    /**
     * クーポン一覧を取得
     * @param categoryId カテゴリID
     * @param hasReadCount 既読件数の指定
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling(ApiServiceManager.AutoErrorHandling.Type.NetworkError)
    @GET("api/coupons")
    Observable<Response<ResponseMyPassCoupons>> getCoupons(@Query("categoryId") int categoryId, @Query("hasReadCount") int hasReadCount);

    /**
     * クーポン詳細を取得
     * @param couponId クーポンID
     * @return responseを返す
     */
    @ApiServiceManager.AutoErrorHandling(ApiServiceManager.AutoErrorHandling.Type.NetworkError)
    @ApiServiceManager.ShowProgressDialog
    @GET("api/coupons/{couponId}")
    Observable<Response<ResponseMyPassCouponDetail>> getCouponDetail(@Path("couponId") int couponId);

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MyCarMaintenance">

    /**
     * マイカーの整備記録一覧を取得
     * @param carId 車ID(必須)
     * @param max 取得する最大ID
     * @param count 取得件数
     * @return responseを返す
     */
    @GET("api/cars/{carId}/maintenances")
    Observable<Response<ResponseMaintenances>> getMyCarMaintenances(
            @Path("carId") int carId,
            @Query("maxId") Integer max,
            @Query("count") int count);

    // </editor-fold>
}
