package jp.melrelix.mypage.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.result.Credentials;
import com.ixvabex.lib.dialog.DialogHelper;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import jp.melrelix.mypage.BuildConfig;
import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.CodeMasterValue;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.ObservableModel;
import jp.melrelix.mypage.api.request.RequestRegisterDevice;
import jp.melrelix.mypage.api.request.RequestTelematicsRegisterDevice;
import jp.melrelix.mypage.api.response.ResponseError;
import jp.melrelix.mypage.api.response.ResponseTelematicsError;
import jp.melrelix.mypage.api.response.ResponseTradeinPrice;
import jp.melrelix.mypage.api.service.ConfigApiService;
import jp.melrelix.mypage.api.service.MySubaruApiService;
import jp.melrelix.mypage.api.service.NaviConApiService;
import jp.melrelix.mypage.api.service.PremiereCallApiService;
import jp.melrelix.mypage.api.service.TelematicsApiService;
import jp.melrelix.mypage.database.model.ApiResponseCache;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.top.LoginActivity;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.tls.OkHostnameVerifier;

import okio.BufferedSource;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * All members are static and the class is never instantiated here; its state lives for the whole
 * process once the class is first loaded.
 */
public class ApiServiceManager {
    private static void logDebug(String message) {
        Timber.d(message);
    }

    /**
     * Sent as the API version header on every request through the member client, which the
     * telematics service shares.
     */
    private static final String API_VERSION = "1.2";

    private static final String OS_TYPE = "Android";

    /**
     * Header name and value sent only by the config client, together with the APP_VERSION header.
     */
    private static final String CLIENT_TYPE = "client-type";
    private static final String CLIENT_TYPE_VALUE = "Android";

    private static final String APP_VERSION = "version";

    /**
     * Sent with an empty value, so only the header's presence carries meaning.
     */
    private static final String HEADER_MYPAGE = "X-SUBARU-MYPAGE";

    private static final String HEADER_MYPAGE_VERSION = "X-SUBARU-MYPAGE-VERSION";

    private static final String HEADER_AUTH = "Authorization";

    private static final String HEADER_MYPAGE_APP_VERSION = "X-SUBARU-MYPAGE-APP-VERSION";

    private static final String HEADER_MYPAGE_OS_TYPE = "X-SUBARU-MYPAGE-OS-TYPE";

    /**
     * Response header checked by both interceptors; the value "1" turns the response into an
     * AppVersionException error.
     */
    private static final String RESPONSE_MYPAGE_APP_UPDATE = "X-SUBARU-MYPAGE-APP-UPDATE";

    /**
     * Keys in the private preferences file named after this class; renaming or moving the class
     * changes that file name, and values stored under the old name would no longer be found.
     */
    private static String oldVersionPref = "OLD_APPLICATION_VERSION";
    private static String mySubaruUrlPref = "MYSUBARU_BASE_URL";
    private static String telematicsUrlPref = "TELEMATICS_BASE_URL";
    /**
     * Version string saved at the last configuration check, compared with the current version at
     * startup to decide whether to refetch configuration.
     */
    private static String oldVersion;
    private static String appVersion;

    /**
     * Marker the interceptors add only to responses rebuilt from the Realm cache.
     */
    private static final String HEADER_CACHED_RESPONSE = "X-SUBARU-APP-CACHED-RESPONSE";

    /**
     * Compared exactly against the encoded request path; failing responses from this path end the
     * stream silently in the API error handling.
     */
    private static final String autoRegisterPath = "/api/v1/telematics/top/register-auto-mycar";

    /**
     * Not final because a successful configuration fetch replaces it with a service bound to the
     * fetched domain.
     */
    private static TelematicsApiService sTelematicsApiService;

    private static ConfigApiService sConfigApiService;

    /**
     * Assigned once in the second static block; the API error handling also uses it to parse error
     * bodies into success models.
     */
    private static final Gson sGson;

    /**
     * True for responses replayed from Realm after a failed GET, which lets callers tell stored
     * data from a fresh server answer.
     */
    public static boolean isCachedResponse(retrofit2.Response<?> response) {
        return response.headers().get(HEADER_CACHED_RESPONSE) != null;
    }

    /**
     * The same instance feeds the member, telematics and config converters, so models parsed
     * elsewhere get identical date and model handling.
     */
    public static Gson sharedGson() {
        return sGson;
    }

    /**
     * Not final for the same reason as the telematics service: a configuration fetch can swap it.
     */
    private static MySubaruApiService sMySubaruApiService;

    private static final NaviConApiService sNaviConApiService;

    private static final PremiereCallApiService sPremiereCallApiService;

    private static List<Car> cars;

    /**
     * Returns the current field value, so a reference kept from before a configuration fetch keeps
     * the old base URL; calling this at each use picks up the replacement.
     */
    public static MySubaruApiService mySubaruApi() {
        return sMySubaruApiService;
    }

    public static PremiereCallApiService premiereCallApi() {
        return sPremiereCallApiService;
    }

    public static NaviConApiService naviConApi() {
        return sNaviConApiService;
    }

    public static TelematicsApiService telematicsApi() {
        return sTelematicsApiService;
    }

    public static ConfigApiService configApi() {
        return sConfigApiService;
    }

    /**
     * Holds the latest login flag; seeded in the static block and updated by getLoginStateValue,
     * asyncGetLoginToken and saveLoginToken, but not by getLoginToken.
     */
    private static final BehaviorSubject<Boolean> sLoginState;

    /**
     * The BehaviorSubject replays the latest flag to each new subscriber; values are buffered and
     * delivered on the main thread.
     */
    public static Observable<Boolean> loginState() {
        return sLoginState.asObservable().onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs a full blocking credential lookup on each call through getLoginStateValue.
     */
    public static boolean isLogin() {
        return getLoginStateValue().booleanValue();
    }

    /**
     * Blocks the caller until the credentials callback fires, publishes the outcome into
     * sLoginState and returns the subject's value. If the wait is interrupted, the returned value
     * is whatever the subject held at that moment, which the static seed ensures is set.
     */
    public static Boolean getLoginStateValue() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        credentialsManager.getCredentials(new BaseCallback<Credentials, CredentialsManagerException>() {
            @Override
            public void onSuccess(Credentials payload) {
                // Any successful credential retrieval counts as logged in; no token contents are
                // inspected here.
                sLoginState.onNext(true);
                countDownLatch.countDown();
            }

            @Override
            public void onFailure(CredentialsManagerException error) {
                sLoginState.onNext(false);
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
        }
        return sLoginState.getValue();
    }

    @Nullable
    private static List<Integer> carIdList;

    /**
     * Replaced each time updateUserInfo runs; every lookup in this class goes through whichever
     * instance is current.
     */
    private static SecureCredentialsManager credentialsManager;

    static {
        // 会員フラグが立っていない場合は保存済みの認証情報を破棄する
        Auth0 auth0 = new Auth0(MyPageApplication.sharedApplicationContext());
        auth0.setOIDCConformant(true);
        credentialsManager = new SecureCredentialsManager(MyPageApplication.sharedApplicationContext(), new AuthenticationAPIClient(auth0), new SharedPreferencesStorage(MyPageApplication.sharedApplicationContext()));

        if (!MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                .getBoolean("mysbrMemberFlg",false)){
            // The flag defaults to false, so on a fresh install any credentials already in storage
            // are cleared too.
            credentialsManager.clearCredentials();
        }
    }

    static {
        GsonBuilder builder = new GsonBuilder();

        // SimpleDateFormat is not thread-safe, hence the synchronized block around parse; the
        // pattern expects UTC with a literal Z, e.g. a value ending in T12:00:00Z.
        final DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Only deserialization is registered for Date; serialization keeps Gson's default, and
        // unparseable strings become null instead of failing the whole document.
        builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
            try {
                synchronized (format) {
                    return format.parse(json.getAsString());
                }
            } catch (ParseException e) {
                return null;
            }
        });

        builder.registerTypeAdapter(LocalDate.class, new LocalDateConverter());

        builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter());

        builder.registerTypeHierarchyAdapter(ApiCode.class, new ApiCode.JsonConverter());

        // The converter receives a Gson created before its own hierarchy adapter is added, so that
        // inner Gson has the date and ApiCode adapters but no ObservableModel adapter.
        builder.registerTypeHierarchyAdapter(ObservableModel.class, new ObservableModel.JsonConverter(builder.create()));

        // Final Gson with every adapter registered above; shared through sharedGson and the
        // member, telematics and config converter factories.
        sGson = builder.create();

        OkHttpClient.Builder premiereCallClientBuilder;

        // When the build flag is off, the call-backend client uses the device-trust-store client
        // built further down instead of a default builder.
        if (BuildConfig.PREMIERE_CALL_PRODUCTION) {
            // 本番環境
            premiereCallClientBuilder = new OkHttpClient.Builder();
        } else {
            // STG環境
            premiereCallClientBuilder = createSelfSignedCertiOKClient();
        }

        OkHttpClient.Builder naviConClientBuilder = new OkHttpClient.Builder();

        // 35-second read and write timeouts; this client serves both the member and the telematics
        // services.
        OkHttpClient.Builder mySubaruClientBuilder = new OkHttpClient.Builder()
                .writeTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // header() replaces any same-named header a service method set, so these
                        // values take precedence; Authorization is added afterwards with
                        // addHeader.
                        Request.Builder builder = chain.request().newBuilder()
                                .header(HEADER_MYPAGE, "")
                                .header(HEADER_MYPAGE_VERSION, API_VERSION)
                                .header(HEADER_MYPAGE_APP_VERSION, "9.1.0")
                                .header(HEADER_MYPAGE_OS_TYPE, OS_TYPE);
                        // getLoginToken blocks this OkHttp thread until Auth0 answers; a null or
                        // empty token sends the request without Authorization.
                        String loginToken = getLoginToken();
                        if (!TextUtils.isEmpty(loginToken)) {
                            builder.addHeader(HEADER_AUTH, "Bearer " + loginToken);
                        }

                        Response response;
                        try {
                            response = chain.proceed(builder.build());
                            // Exceptions.propagate wraps the checked AppVersionException in a
                            // RuntimeException, which is not an IOException and therefore skips
                            // the cache fallback below; the call adapter recognizes it through
                            // getCause().
                            if (TextUtils.equals("1", response.header(RESPONSE_MYPAGE_APP_UPDATE))) {
                                throw Exceptions.propagate(new AppVersionException());
                            }
                            // request(Long.MAX_VALUE) buffers the whole body, and reading a clone
                            // of the buffer leaves the original bytes for Retrofit to consume.
                            // Newlines are stripped before the copy is stored under the full URL,
                            // query included.
                            final BufferedSource source = response.body().source();
                            source.request(Long.MAX_VALUE);
                            sResponseRawBodyCache.put(chain.request().url().toString(),
                                    source.buffer().clone().readUtf8().replace("\n", ""));
                        } catch (IOException e) {
                            // Only GET requests fall back to the Realm cache; every other method
                            // fails with the original IOException.
                            if (!chain.request().method().equals("GET")) {
                                throw e;
                            }
                            String url = chain.request().url().toString();
                            final Realm realm = Realm.getDefaultInstance();
                            ApiResponseCache cache = realm.where(ApiResponseCache.class).equalTo("url", url).findFirst();
                            // Without a stored response for this exact URL, query string included,
                            // the original network error propagates.
                            if (cache == null) {
                                realm.close();
                                throw e;
                            }

                            // Rebuilds a response from the stored status code, media type and
                            // body, with an empty message because none is stored, and adds the
                            // marker header that isCachedResponse checks.
                            Response.Builder responseBuilder = new Response.Builder()
                                    .protocol(Protocol.HTTP_1_1)
                                    .request(chain.request())
                                    .code(cache.getStatusCode())
                                    .message("")
                                    .addHeader(HEADER_CACHED_RESPONSE, "");
                            ResponseBody responseBody = ResponseBody.create(MediaType.parse(cache.getMediaType()), cache.getResponseBody());
                            response = responseBuilder.body(responseBody).build();
                            logDebug("Load from ApiCache:" + cache.getUrl());
                            logDebug("Load from ApiCache:" + "" + Integer.toString(cache.getStatusCode()) + "/" + cache.getMediaType());
                            logDebug("Load from ApiCache:" + cache.getResponseBody());
                            // All cached fields were read before this point; a managed Realm
                            // object cannot be accessed after its Realm is closed.
                            realm.close();
                        }
                        return response;
                    }
                });

        // Sends the version and client-type headers but no Authorization, and applies the same
        // update check, body capture and cache fallback as the member client.
        OkHttpClient.Builder configClientBuilder = new OkHttpClient.Builder()
                .writeTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder()
                                .header(APP_VERSION, "9.1.0")
                                .header(CLIENT_TYPE, CLIENT_TYPE_VALUE);

                        Response response;
                        try {
                            response = chain.proceed(builder.build());
                            if (TextUtils.equals("1", response.header(RESPONSE_MYPAGE_APP_UPDATE))) {
                                throw Exceptions.propagate(new AppVersionException());
                            }
                            final BufferedSource source = response.body().source();
                            source.request(Long.MAX_VALUE);
                            sResponseRawBodyCache.put(chain.request().url().toString(),
                                    source.buffer().clone().readUtf8().replace("\n", ""));
                        } catch (IOException e) {
                            if (!chain.request().method().equals("GET")) {
                                throw e;
                            }
                            String url = chain.request().url().toString();
                            final Realm realm = Realm.getDefaultInstance();
                            ApiResponseCache cache = realm.where(ApiResponseCache.class).equalTo("url", url).findFirst();
                            if (cache == null) {
                                realm.close();
                                throw e;
                            }

                            Response.Builder responseBuilder = new Response.Builder()
                                    .protocol(Protocol.HTTP_1_1)
                                    .request(chain.request())
                                    .code(cache.getStatusCode())
                                    .message("")
                                    .addHeader(HEADER_CACHED_RESPONSE, "");
                            ResponseBody responseBody = ResponseBody.create(MediaType.parse(cache.getMediaType()), cache.getResponseBody());
                            response = responseBuilder.body(responseBody).build();
                            logDebug("Load from ApiCache:" + cache.getUrl());
                            logDebug("Load from ApiCache:" + "" + Integer.toString(cache.getStatusCode()) + "/" + cache.getMediaType());
                            logDebug("Load from ApiCache:" + cache.getResponseBody());
                            realm.close();
                        }
                        // Runs after every response this interceptor returns, cached ones
                        // included: it re-saves the current sLoginToken, which in saveLoginToken
                        // also clears the whole Realm response cache and republishes the login
                        // state.
                        saveLoginToken(MyPageApplication.sharedApplicationContext(), sLoginToken);
                        return response;
                    }
                });

        OkHttpClient sMySubaruClient = mySubaruClientBuilder.build();
        OkHttpClient sConfigClient = configClientBuilder.build();
        OkHttpClient sPremiereCallClient = premiereCallClientBuilder.build();
        OkHttpClient sNaviConClient = naviConClientBuilder.build();

        // Same private preferences file the other helpers use; it holds the base URLs saved from
        // configuration and the last checked version.
        final SharedPreferences pref = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);

        // Uses the saved member base URL when one exists, otherwise the built-in default.
        sMySubaruApiService = new Retrofit.Builder()
                .baseUrl(pref.getString(mySubaruUrlPref, "https://mysubaru.melrelix.jp"))
                .client(sMySubaruClient)
                .addConverterFactory(GsonConverterFactory.create(sGson))
                .addCallAdapterFactory(new CustomRxJavaCallAdapterFactory())
                .build()
                .create(MySubaruApiService.class);

        // Created after the member service and before the others; asyncGetLoginToken uses
        // credentialsManager here, which the first static block has already set.
        sLoginState = BehaviorSubject.create();
        // asyncGetLoginToken returns sLoginToken as it stands when getCredentials returns; its
        // callback also pushes true or false into the subject when it runs, so subscribers end up
        // with the settled state.
        sLoginState.onNext(!TextUtils.isEmpty(asyncGetLoginToken()));

        // No converter factory is added, so service methods here can only use types Retrofit
        // converts without one, such as ResponseBody or Void.
        sPremiereCallApiService = new Retrofit.Builder()
                .baseUrl("https://premier-call.com")
                .client(sPremiereCallClient)
                .addCallAdapterFactory(new CustomRxJavaCallAdapterFactory())
                .build()
                .create(PremiereCallApiService.class);

        // Uses a default Gson rather than sGson, so the custom date and model adapters do not
        // apply to navigation responses.
        sNaviConApiService = new Retrofit.Builder()
                .baseUrl("https://dev.navicon.com")
                .client(sNaviConClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CustomRxJavaCallAdapterFactory())
                .build()
                .create(NaviConApiService.class);

        // Shares the member client, so telematics requests carry the same headers, Authorization
        // and cache fallback.
        sTelematicsApiService = new Retrofit.Builder()
                .baseUrl(pref.getString(telematicsUrlPref, "https://connected.mysubaru.melrelix.jp/api/v1/telematics/"))
                .client(sMySubaruClient)
                .addConverterFactory(GsonConverterFactory.create(sGson))
                .addCallAdapterFactory(new CustomRxJavaCallAdapterFactory())
                .build()
                .create(TelematicsApiService.class);

        // Uses the config client; its base URL is fixed and never read from preferences.
        sConfigApiService = new Retrofit.Builder()
                .baseUrl("https://drn3gf9jsgyy.cloudfront.net/v1/")
                .client(sConfigClient)
                .addConverterFactory(GsonConverterFactory.create(sGson))
                .addCallAdapterFactory(new CustomRxJavaCallAdapterFactory())
                .build()
                .create(ConfigApiService.class);

        // Defaults to "0.0.0" when nothing was saved.
        oldVersion = pref.getString(oldVersionPref, "0.0.0");
        appVersion = "9.1.0";

        // この条件でコンフィグを取得する必要があるか判定する
        if (oldVersion == "0.0.0" || compareVersionNames(oldVersion, "9.1.0") == -1 || !pref.contains(mySubaruUrlPref)) {
            // The current version is saved before the request, so once a fetch has succeeded and
            // stored the base URLs, later starts of the same version skip it; until then the
            // missing URL key keeps triggering it.
            pref.edit().putString(oldVersionPref, appVersion).commit();
            // The call goes through the custom adapter and is subscribed on the io scheduler, so
            // the static block does not wait; until the result arrives the default or saved URLs
            // stay in use.
            sConfigApiService.getConfiguration().subscribe(ret -> {
                // Retrofitのインスタンスを再生成
                if (ret.isSuccessful()) {
                    String url = ret.body().data.starlinkDomain;

                    // The telematics base URL used and saved is the fetched domain with
                    // "/v1/telematics/" appended.
                    sTelematicsApiService = new Retrofit.Builder()
                            .baseUrl(url.concat("/v1/telematics/"))
                            .client(sMySubaruClient)
                            .addConverterFactory(GsonConverterFactory.create(sGson))
                            .addCallAdapterFactory(new CustomRxJavaCallAdapterFactory())
                            .build()
                            .create(TelematicsApiService.class);

                    String mysubaru = ret.body().data.mysubaruDomain;
                    // Keeps everything before the first "api", e.g. a domain ending in "/api/"
                    // yields the base URL up to and including the slash before it.
                    mysubaru = mysubaru.substring(0, mysubaru.indexOf("api"));

                    sMySubaruApiService = new Retrofit.Builder()
                            .baseUrl(mysubaru)
                            .client(sMySubaruClient)
                            .addConverterFactory(GsonConverterFactory.create(sGson))
                            .addCallAdapterFactory(new CustomRxJavaCallAdapterFactory())
                            .build()
                            .create(MySubaruApiService.class);
                    // 次回の起動でも取得したドメインを使う
                    pref.edit().putString(telematicsUrlPref, url.concat("/v1/telematics/")).putString(mySubaruUrlPref, mysubaru).commit();
                }
            });

        }
    }

    /**
     * Clears the member flag and Auth0 credentials, then saveLoginToken(null) removes the stored
     * token, clears the Realm response cache and publishes false. The returned Observable comes
     * from updateUserInfo, which now finds no login, publishes an empty Me and emits one success
     * without calling the member APIs.
     */
    public static Observable<retrofit2.Response<Void>> clearLoginToken(Context context) {
        //caches のクリア
        SharedPreferences preference =
                MyPageApplication.sharedApplicationContext()
                        .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
        preference.edit().putBoolean("mysbrMemberFlg",false).commit();

        credentialsManager.clearCredentials();

        saveLoginToken(context, null);

        return updateUserInfo();
    }

    public static Observable<retrofit2.Response<Void>> updateUserInfo() {
        return updateUserInfo(false);
    }

    /**
     * Recreates the credentials manager first, then refreshes member and received-message data
     * only when logged in. With noProgress both requests run in parallel and the first failing
     * response, member first, is returned as an error Response; otherwise they run one after the
     * other and the result maps to success whatever their status codes.
     */
    public static Observable<retrofit2.Response<Void>> updateUserInfo(boolean noProgress) {

        // credentialsManager を再生成する
        Auth0 auth0 = new Auth0(MyPageApplication.sharedApplicationContext());
        auth0.setOIDCConformant(true);
        credentialsManager = new SecureCredentialsManager(MyPageApplication.sharedApplicationContext(), new AuthenticationAPIClient(auth0), new SharedPreferencesStorage(MyPageApplication.sharedApplicationContext()));

        if (isLogin()) {
            if (noProgress) {
                // zip emits only after both calls have answered, and an error in either Observable
                // errors the combined one.
                return Observable.zip(mySubaruApi().getMemberNoProgressAndAlert(), mySubaruApi().getReceivedMessagesNoProgressAndAlert(null, 0), (response1, response2) -> {
                    if (!response1.isSuccessful()) {
                        return retrofit2.Response.error(response1.code(), response1.errorBody());
                    }
                    if (!response2.isSuccessful()) {
                        return retrofit2.Response.error(response2.code(), response2.errorBody());
                    }
                    return retrofit2.Response.success(null);
                });
            } else {
                // concatMap starts the message request only after the member response arrives,
                // whatever its status.
                return mySubaruApi().getMember().concatMap((ret) -> mySubaruApi().getReceivedMessages(null, 0))
                        .map(ret -> retrofit2.Response.success(null));
            }
        } else {
            // 非ログイン時は空の会員情報を通知する
            ObservableModel.Publisher.publish(Me.empty());
            return Observable.just(retrofit2.Response.success(null));
        }
    }

    /**
     * Emits a single null only when the reservation lookup returns 404; a successful lookup shows
     * the incomplete-reservation alert and any other status shows the server error alert, and both
     * of those complete without emitting.
     */
    public static Observable<Void> checkIncompleteResrves(Context context, int karteNo) {
        return mySubaruApi().getReservedMaintenance(karteNo).concatMap(response -> {
            if (response.isSuccessful()) {
                RxAlertDialog.showOkAlert(
                        context,
                        context.getString(jp.melrelix.mypage.R.string.alert_incomplete_reserve_title),
                        context.getString(jp.melrelix.mypage.R.string.alert_incomplete_reserve_message));
                return Observable.empty();
            }
            if (response.code() == 404) {
                return Observable.just(null);
            }
            RxAlertDialog.showServerErrorAlert(context).subscribe();
            return Observable.empty();
        });
    }

    /**
     * Saves the current FCM token and registers it with the member API; when Firebase has no token
     * yet it emits a success carrying null without sending any request.
     */
    public static Observable<retrofit2.Response<Void>> updateFcmDeviceToken(Context context, boolean noProgress) {
        String token = FirebaseInstanceId.getInstance().getToken();
        Timber.d("Token", token);
        if (token != null) {
            // Written under the same key PREF_FCM_TOKEN names, so getFcmDeviceToken reads this
            // value back.
            context.getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                    .edit()
                    .putString("gcmToken", token)
                    .apply();



            if (noProgress) {
                return mySubaruApi().registerDeviceNoProgressAndAlert(new RequestRegisterDevice(token));
            } else {
                return mySubaruApi().registerDevice(new RequestRegisterDevice(token));
            }
        } else {
            return Observable.just(retrofit2.Response.success(null));
        }
    }

    /**
     * Same flow as updateFcmDeviceToken but registers with the telematics service; both write the
     * same preference key, so the last one called wins.
     */
    public static Observable<retrofit2.Response<Void>> updateTelematicsFcmDeviceToken(Context context, boolean noProgress) {
        String token = FirebaseInstanceId.getInstance().getToken();
        Timber.d("TelematicsToken", token);
        if (token != null) {
            context.getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                    .edit()
                    .putString("gcmToken", token)
                    .apply();

            if (noProgress) {
                return telematicsApi().registerTelematicsDeviceNoProgressAndAlert(new RequestTelematicsRegisterDevice(token));
            } else {
                return telematicsApi().registerTelematicsDevice(new RequestTelematicsRegisterDevice(token));
            }
        } else {
            return Observable.just(retrofit2.Response.success(null));
        }
    }

    private static final String PREF_FCM_TOKEN = "gcmToken";

    /**
     * Returns "" when no token has been stored yet.
     */
    public static String getFcmDeviceToken(Context context) {
        return context.getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                .getString(PREF_FCM_TOKEN, "");
    }

    /**
     * Starts a credential lookup without waiting and returns sLoginToken at once; it is the fresh
     * token only if the callback has already run by then. The callback updates both the token and
     * the login subject.
     */
    public static String asyncGetLoginToken() {
        credentialsManager.getCredentials(new BaseCallback<Credentials, CredentialsManagerException>() {
            @Override
            public void onSuccess(Credentials credentials) {
                sLoginToken = credentials.getAccessToken();
                sLoginState.onNext(true);
            }

            @Override
            public void onFailure(CredentialsManagerException error) {
                sLoginToken = null;
                sLoginState.onNext(false);
            }
        });
        return sLoginToken;
    }

    /**
     * Blocks until the credential callback runs and returns the access token, or null on failure;
     * it updates sLoginToken but leaves the login subject alone. The member interceptor calls it
     * for every request, so it runs on background OkHttp threads.
     */
    public static String getLoginToken() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        credentialsManager.getCredentials(new BaseCallback<Credentials, CredentialsManagerException>() {
            @Override
            public void onSuccess(Credentials credentials) {
                sLoginToken = credentials.getAccessToken();
                countDownLatch.countDown();
            }

            @Override
            public void onFailure(CredentialsManagerException error) {
                sLoginToken = null;
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
        }
        return sLoginToken;
    }

    private static final String PREF_LOGIN_TOKEN = "loginToken";
    /**
     * Last access token seen; written by the lookups and by saveLoginToken, and read back by the
     * config interceptor.
     */
    private static String sLoginToken;

    /**
     * Persists the token; SharedPreferences removes the key when given null. Login becomes true
     * only when the credentials manager holds valid credentials and the member flag is set,
     * otherwise the flag is forced to false. Both branches clear the Realm response cache, so
     * responses stored under one login state are dropped on any change.
     */
    public static void saveLoginToken(Context context, @Nullable String token) {
        SharedPreferences preference =
                context.getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
        preference.edit().putString(PREF_LOGIN_TOKEN, token).commit();
        sLoginToken = token;

        if ((credentialsManager.hasValidCredentials()) && preference.getBoolean("mysbrMemberFlg",false)) {
            clearApiResponseCache();
            sLoginState.onNext(true);
        } else {
            preference.edit().putBoolean("mysbrMemberFlg",false).commit();
            clearApiResponseCache();
            sLoginState.onNext(false);
        }

    }

    /**
     * Deletes every ApiResponseCache row in one transaction; the finally block closes the Realm
     * instance even if the transaction throws.
     */
    private static void clearApiResponseCache() {
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction((r) -> {
                r.delete(ApiResponseCache.class);
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Writes LocalDate as a UTC instant string and reads either an offset date-time or a plain ISO
     * date.
     */
    private static class LocalDateConverter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {
        @Override
        public JsonElement serialize(LocalDate localDate, java.lang.reflect.Type type, JsonSerializationContext ctx) {
            // Takes midnight in the device zone and prints it as a UTC instant, so in a zone ahead
            // of UTC the text shows the previous day, e.g. midnight at UTC+9 is written as 15:00Z
            // of the day before.
            final String dateTime = ZonedDateTime.of(localDate, LocalTime.MIN, ZoneId.systemDefault()).format(DateTimeFormatter.ISO_INSTANT);
            return new JsonPrimitive(dateTime);
        }

        @Override
        public LocalDate deserialize(JsonElement json, java.lang.reflect.Type type, JsonDeserializationContext ctx) throws JsonParseException {
            try {
                // Takes the calendar date in the string's own offset without converting to the
                // device zone; a string without an offset is tried as yyyy-MM-dd, and anything
                // else yields null.
                return LocalDate.from(ZonedDateTime.parse(json.getAsString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            } catch (DateTimeParseException e) {
                try {
                    return LocalDate.parse(json.getAsString(), DateTimeFormatter.ISO_LOCAL_DATE);
                } catch (DateTimeParseException e2) {
                    return null;
                }
            }
        }
    }

    private static class ZonedDateTimeConverter implements JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {
        @Override
        public JsonElement serialize(ZonedDateTime dateTime, java.lang.reflect.Type type, JsonSerializationContext ctx) {
            // Prints the instant in UTC with a Z suffix, whatever zone the value carries.
            return new JsonPrimitive(dateTime.format(DateTimeFormatter.ISO_INSTANT));
        }

        @Override
        public ZonedDateTime deserialize(JsonElement json, java.lang.reflect.Type type, JsonDeserializationContext ctx) throws JsonParseException {
            // Moves the parsed value into the device zone keeping the instant, e.g. 00:00Z becomes
            // 09:00 at UTC+9; strings that do not parse throw DateTimeParseException out of Gson.
            final ZonedDateTime ret = ZonedDateTime.parse(json.getAsString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            return ret.withZoneSameInstant(ZoneId.systemDefault());
        }
    }

    /**
     * Returns a builder whose trust manager forwards every check to the device's default trust
     * manager, so server certificates are accepted exactly when the device trust store accepts
     * them. If the SSL context cannot be created or initialized, the exception is printed and the
     * builder keeps OkHttp's default TLS settings.
     */
    private static OkHttpClient.Builder createSelfSignedCertiOKClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final X509TrustManager trustStore = platformTrustManager();

        TrustManager[] trustAllCerts = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        trustStore.checkClientTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        trustStore.checkServerTrusted(chain, authType);
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return trustStore.getAcceptedIssuers();
                    }
                }
        };

        SSLContext sslContext = null;
        try {
            // The same trust manager instance goes both into the SSL context and to OkHttp, so the
            // socket factory and OkHttp apply identical checks.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Delegates to OkHttp's standard hostname matching, the same check a default
                    // client applies.
                    return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                }
            });
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }

        return builder;
    }

    /**
     * The device's trust store, where a test server's self-signed certificate is installed.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Runs during static initialization when the production flag is off, so a failure here
            // surfaces as an error initializing this class.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Delegates adapter creation to the RxJava factory and records, from each service method's
     * annotations, whether to show a progress dialog, which automatic error handling to apply and
     * which cache key to use.
     */
    private static class CustomRxJavaCallAdapterFactory extends CallAdapter.Factory {
        private RxJavaCallAdapterFactory mBaseFactory = RxJavaCallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(java.lang.reflect.Type returnType, Annotation[] annotations, Retrofit retrofit) {
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Object> baseAdapter = (CallAdapter<Object, Object>) mBaseFactory.get(returnType, annotations, retrofit);
            boolean useProgressDialog = false;
            boolean handleNetworkError = false;
            boolean handleApiError = false;
            String cacheTargetUrlKey = null;
            for (Annotation annotation : annotations) {
                if (annotation.annotationType().equals(ShowProgressDialog.class)) {
                    useProgressDialog = true;
                }
                if (annotation.annotationType().equals(AutoErrorHandling.class)) {
                    AutoErrorHandling errorHandling = (AutoErrorHandling) annotation;
                    // An AutoErrorHandling without arguments lists both types, so it enables
                    // network and API error handling together.
                    List<AutoErrorHandling.Type> types = Arrays.asList(errorHandling.value());
                    if (types.contains(AutoErrorHandling.Type.NetworkError)) {
                        handleNetworkError = true;
                    }
                    if (types.contains(AutoErrorHandling.Type.ApiError)) {
                        handleApiError = true;
                    }
                }
                // Any non-null key, including the default "", turns on cache writing for the
                // method.
                if (annotation.annotationType().equals(CacheTarget.class)) {
                    CacheTarget cacheTarget = (CacheTarget) annotation;
                    cacheTargetUrlKey = cacheTarget.value();
                }
            }
            return new CallAdapterWrapper<>(baseAdapter, useProgressDialog, handleNetworkError, handleApiError, cacheTargetUrlKey);
        }

        @SuppressWarnings("unchecked")
        private class CallAdapterWrapper<R> implements CallAdapter<R, Observable<?>> {
            private CallAdapter<R, Object> mBaseCallAdapter;
            private boolean mUseProgressDialog;
            private boolean mHandleNetworkError;
            private boolean mHandleApiError;
            private String mCacheTargetUrlKey;

            private CallAdapterWrapper(CallAdapter<R, Object> baseCallAdapter, boolean useProgressDialog, boolean handleNetworkError, boolean handleApiError, String cacheTargetUrlKey) {
                mBaseCallAdapter = baseCallAdapter;
                mUseProgressDialog = useProgressDialog;
                mHandleNetworkError = handleNetworkError;
                mHandleApiError = handleApiError;
                mCacheTargetUrlKey = cacheTargetUrlKey;
            }

            @Override
            public java.lang.reflect.Type responseType() {
                return mBaseCallAdapter.responseType();
            }

            /**
             * Order matters: progress and thread switching come first, then recovery from stream
             * errors, then per-item API error handling, then cache writing, and finally retry
             * around the whole chain when either error flag is set.
             */
            @Override
            public Observable<R> adapt(retrofit2.Call<R> call) {
                Observable<?> observable = ((Observable<?>) mBaseCallAdapter.adapt(call))
                        .doOnSubscribe(() -> {
                            // The dialog is shown only when the current activity context is a
                            // FragmentActivity; finallyDo hides it after the stream completes or
                            // errors.
                            if (mUseProgressDialog && MyPageApplication.sharedActivityContext() instanceof FragmentActivity) {
                                DialogHelper.setProgress((FragmentActivity) MyPageApplication.sharedActivityContext(), true);
                            }
                        })
                        .finallyDo(() -> {
                            if (mUseProgressDialog) {
                                DialogHelper.setProgress((FragmentActivity) MyPageApplication.sharedActivityContext(), false);
                            }
                        })
                        .onBackpressureBuffer()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .onErrorResumeNext(e -> {
							// Matches the RuntimeException thrown by the interceptors, whose cause
							// is the AppVersionException. After the update alert closes, the
							// stream errors when network handling is off and otherwise only
							// completes.
							if(e.getCause() instanceof AppVersionException){
								final Context context = MyPageApplication.sharedActivityContext();
								return Observable.create(subscriber ->
										MyPageAlertUtils.showUpdateAlert(context).subscribe(ret ->{
											if(!mHandleNetworkError){
												subscriber.onError(null);
											}
											subscriber.onCompleted();
										}));
							}
                            // Any stream error reaches this alert, not only IOExceptions; the
                            // Positive button re-emits the error, which the retry() at the end
                            // turns into a new attempt, while any other button completes the
                            // stream without items.
                            if (mHandleNetworkError) {
                                return Observable.create(subscriber -> RxAlertDialog.showInternetConnectionErrorAlert(MyPageApplication.sharedActivityContext()).subscribe(ret ->
                                {
                                    if (ret == RxAlertDialog.Button.Positive) {
                                        subscriber.onError(e);
                                    }
                                    subscriber.onCompleted();
                                }));
                            } else {
                                return Observable.error(e);
                            }
                        });

                // Each emitted item is checked; successful responses and items that are not
                // Responses pass through unchanged.
                if (mHandleApiError) {
                    observable = observable.concatMap(data -> Observable.create(observer -> {
                        if (data instanceof retrofit2.Response && !((retrofit2.Response) data).isSuccessful()) {
                            try {
                                // A 404 from the member endpoint whose body mentions "member"
                                // becomes a successful Response carrying the parsed Me with
                                // incorrect set, so callers receive an unregistered member as
                                // data. A 404 without that text skips ResponseError parsing and
                                // ends at the server error alert.
                                if (((retrofit2.Response) data).raw().request().url().encodedPath().endsWith("api/members/me") && ((retrofit2.Response) data).code() == 404) {
                                    String errorBody = ((retrofit2.Response) data).errorBody().string();
                                    if (errorBody.contains("member")) {
                                        // 会員未登録Responseの適用
                                        final Me me = sGson.fromJson(errorBody, Me.class);
                                        me.incorrect = true;
                                        final retrofit2.Response response = retrofit2.Response.success(me);
                                        observer.onNext(response);
                                        observer.onCompleted();
                                        return;
                                    }
                                } else if (((retrofit2.Response) data).raw().request().url().host().equals("connected.mysubaru.melrelix.jp")) {
                                    // テレマティクスAPIのエラー処理
                                    if (((retrofit2.Response) data).raw().request().url().encodedPath().equals(autoRegisterPath)) {
                                        // マイカー自動登録のエラーはアラートを出さずに完了する
                                        observer.onCompleted();
                                        return;
                                    }

                                    // Reached only when the request host equals the fixed
                                    // telematics host string exactly; a base URL replaced from
                                    // configuration with another host goes to the generic branch
                                    // instead. When createFromResponse returns null, the server
                                    // error alert below is shown.
                                    ResponseTelematicsError error = ResponseTelematicsError.createFromResponse((retrofit2.Response) data, null);
                                    if (error != null) {
                                        if (error.isAuthError()) {
                                            // 認証エラー時は認証情報を破棄してログイン画面へ遷移する
                                            Intent intent = new Intent((Activity) MyPageApplication.sharedActivityContext(), LoginActivity.class);
                                            intent.putExtra("com.auth0.CLEAR_CREDENTIALS", true);
                                            ((Activity) MyPageApplication.sharedActivityContext()).startActivity(intent);
                                        } else {
                                            RxAlertDialog.showOkAlert(MyPageApplication.sharedActivityContext(), null, error.error.getAlertMessage());
                                        }
                                        // The stream completes without an item, so subscribers get
                                        // neither a value nor an error after the alert or the
                                        // login screen.
                                        observer.onCompleted();
                                        return;
                                    }
                                } else if (((retrofit2.Response) data).raw().request().url().encodedPath().endsWith("api/cars/tradein") && ((retrofit2.Response) data).code() == 404) {
                                    // Trade-in 404 bodies containing "tradeInResultFlg" become a
                                    // successful ResponseTradeinPrice; other 404 bodies on this
                                    // path fall through to the server error alert.
                                    String errorBody = ((retrofit2.Response) data).errorBody().string();
                                    if (errorBody.contains("tradeInResultFlg")) {
                                        // 下取り価格取得時のエラー処理
                                        final ResponseTradeinPrice response = sGson.fromJson(errorBody, ResponseTradeinPrice.class);
                                        final retrofit2.Response result = retrofit2.Response.success(response);
                                        observer.onNext(result);
                                        observer.onCompleted();
                                        return;
                                    }
                                } else if (((retrofit2.Response) data).raw().request().url().encodedPath().endsWith("api/codes") && ((retrofit2.Response) data).code() == 404) {
                                    // Code-list 404 bodies containing "categoryValues" become a
                                    // successful CodeMasterValue; other 404 bodies on this path
                                    // fall through to the server error alert.
                                    String errorBody = ((retrofit2.Response) data).errorBody().string();
                                    if (errorBody.contains("categoryValues")) {
                                        // コードマスタ取得処理
                                        final CodeMasterValue response = sGson.fromJson(errorBody, CodeMasterValue.class);
                                        final retrofit2.Response result = retrofit2.Response.success(response);
                                        observer.onNext(result);
                                        observer.onCompleted();
                                        return;
                                    }
                                } else {
                                    // Covers every other failing response, with the same
                                    // auth-versus-alert handling and silent completion as the
                                    // telematics branch.
                                    ResponseError responseError = ResponseError.createFromResponse((retrofit2.Response) data, null);
                                    if (responseError != null) {
                                        if (responseError.isAuthError()) {
                                            // 認証エラー時は認証情報を破棄してログイン画面へ遷移する
                                            Intent intent = new Intent((Activity) MyPageApplication.sharedActivityContext(), LoginActivity.class);
                                            intent.putExtra("com.auth0.CLEAR_CREDENTIALS", true);
                                            ((Activity) MyPageApplication.sharedActivityContext()).startActivity(intent);
                                        } else {
                                            RxAlertDialog.showOkAlert(MyPageApplication.sharedActivityContext(), null, responseError.error.getAlertMessage());
                                        }
                                        observer.onCompleted();
                                        return;
                                    }
                                }
                            } catch (Exception ex) {
                            }
                            // Reached when no branch produced a result or when any step threw,
                            // since the catch above ends quietly; the Positive button errors the
                            // stream so retry() re-sends the request, any other button completes
                            // it empty.
                            RxAlertDialog.showServerErrorAlert(MyPageApplication.sharedActivityContext())
                                    .subscribe(ret -> {
                                        if (ret == RxAlertDialog.Button.Positive) {
                                            observer.onError(null);
                                        }
                                        observer.onCompleted();
                                    });
                        } else {
                            try {
                                observer.onNext(data);
                                observer.onCompleted();
                            } catch (rx.exceptions.OnErrorNotImplementedException e) {
                                e.printStackTrace();
                            }
                        }
                    }));
                }

                // Writes only successful GET responses whose URL matches the key. A key starting
                // with "!" matches URLs not containing the rest, so "!history" caches every URL
                // except those containing "history"; the default "" matches all URLs because
                // contains("") is true.
                if (mCacheTargetUrlKey != null) {
                    observable = observable.doOnNext(data -> {
                        retrofit2.Response response = (retrofit2.Response) data;
                        if (response.raw().request().method().equals("GET") && response.isSuccessful()) {
                            String url = response.raw().request().url().toString();
                            boolean match;
                            if (mCacheTargetUrlKey.length() > 0 && mCacheTargetUrlKey.charAt(0) == '!') {
                                match = !url.contains(mCacheTargetUrlKey.substring(1));
                            } else {
                                match = url.contains(mCacheTargetUrlKey);
                            }

                            if (match) {
                                // The body is the copy the interceptor captured; once 20 other
                                // URLs have been stored since, the entry may be evicted and
                                // nothing is written.
                                String bodyString = sResponseRawBodyCache.get(url);
                                if (bodyString != null) {
                                    final Realm realm = Realm.getDefaultInstance();
                                    try {
                                        realm.executeTransaction((r) -> {
                                            ApiResponseCache cache = new ApiResponseCache();
                                            cache.setUrl(url);
                                            retrofit2.Response response2 = (retrofit2.Response) data;
                                            cache.setStatusCode(response2.code());
                                            // The media type is stored so the interceptor fallback
                                            // can rebuild the body with the same content type.
                                            cache.setMediaType(response2.raw().body().contentType().toString());
                                            cache.setResponseBody(bodyString);
                                            // copyToRealmOrUpdate replaces an existing row with
                                            // the same primary key instead of adding another.
                                            r.copyToRealmOrUpdate(cache);
                                            logDebug("Save to ApiCache:" + cache.getUrl());
                                            logDebug("Save to ApiCache:" + "" + Integer.toString(cache.getStatusCode()) + "/" + cache.getMediaType());
                                            logDebug("Save to ApiCache:" + cache.getResponseBody());
                                        });
                                    } finally {
                                        realm.close();
                                    }
                                    // Removing the entry after saving writes each captured copy to
                                    // Realm once; a later request to the same URL captures a fresh
                                    // copy.
                                    sResponseRawBodyCache.remove(url);
                                }
                            }
                        }
                    });
                }
                // retry() has no limit and resubscribes on every error, re-executing the whole
                // call, interceptors included, each time.
                if (mHandleNetworkError || mHandleApiError) {
                    return (Observable<R>) observable.retry();
                } else {
                    return (Observable<R>) observable;
                }
            }
        }
    }

    /**
     * Marker read at runtime by the call adapter factory; methods carrying it show the progress
     * dialog while the call is running.
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShowProgressDialog {

    }

    /**
     * Either listed type also makes the adapted Observable retry on error.
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AutoErrorHandling {
        enum Type {
            NetworkError,
            ApiError,
        }

        Type[] value() default {Type.NetworkError, Type.ApiError};
    }

    /**
     * The value is a substring the request URL must contain, or "!" followed by a substring it
     * must not contain.
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CacheTarget {
        String value() default "";
    }

    /**
     * Preference key for the telematics usage state written by setTelemaPattern.
     */
    private static String telemaPattern = "TELEMA-PATTERN";

    /**
     * isLogin blocks for a credential lookup. When logged in, the value is written only after the
     * vehicle request succeeds, in-use for one or more vehicles and unused for none, and a failed
     * request leaves the previous value; when logged out, unregistered is written at once.
     */
    public static void setTelemaPattern() {
        final SharedPreferences sharedPreferences = MyPageApplication.sharedApplicationContext()
                .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);

        if (isLogin()) {
            telematicsApi().Top_GetVehicles()
                    .subscribe(response -> {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        if (response.body().data.size() > 0) {
                            sharedPreferences.edit().putString(telemaPattern, "TelematicsInuse").commit();
                        } else {
                            sharedPreferences.edit().putString(telemaPattern, "TelematicsUnused").commit();
                        }
                    });
        } else {
            sharedPreferences.edit().putString(telemaPattern, "TelematicsUnregister").commit();
        }
    }

    /**
     * Returns "" until setTelemaPattern has stored a value.
     */
    public static String getTelemaPattern() {
        return MyPageApplication.sharedApplicationContext()
                .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                .getString(ApiServiceManager.telemaPattern, "");
    }


    /**
     * メイテナンスページからメッセージを読み込む
     *
     * @return 読み込んだメッセージ。読み込めない場合は503エラーのメッセージ
     */
    public static String getMaintenancePageMessage() {

        // Both timeouts are 60 seconds; the request is synchronous network I/O, so on Android it
        // has to run off the main thread.
        final int timeOutConnection = 60000;
        final int timeOutSocket = 60000;

        try {
            URL url = new URL("https://subaru-mypage.s3.amazonaws.com/maintenance_page_message_android.txt");
            // The connection is wrapped by the New Relic agent instrumentation before its timeouts
            // are set.
            HttpURLConnection conn = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            conn.setConnectTimeout(timeOutConnection);
            conn.setReadTimeout(timeOutSocket);

            InputStream is = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            String str;
            StringBuffer buf = new StringBuffer();
            // readLine strips \n, \r or \r\n, and each line is re-terminated with CRLF, so a
            // non-empty result always ends with "\r\n".
            while ((str = reader.readLine()) != null) {
                buf.append(str + "\r\n");
            }

            return buf.toString();

        } catch (IOException e) {
            // Any IOException, including a timeout or an HTTP error status raised by
            // getInputStream, returns the 503 message resource instead.
            return MyPageApplication.sharedApplicationContext().
                    getString(jp.melrelix.mypage.R.string.api_error_message_503);
        }
    }

    /**
     * 2つのバージョン文字列を比較する.
     * 1: a > b
     * -1: a < b
     * 0: a == b
     * @param a 比較対象バージョン1
     * @param b 比較対象バージョン2
     * @return 比較の結果
     */
    public static int compareVersionNames(String a, String b) {
        // Compares numerically part by part, so "2" against "10" gives -1 where a string
        // comparison would not; e.g. "0.0.0" against "9.1.0" returns -1 at the first part. Parts
        // that are not integers throw NumberFormatException.
        String[] oldNumbers = a.split("\\.");
        String[] newNumbers = b.split("\\.");

        for (int i = 0; i < Math.min(oldNumbers.length, newNumbers.length); i++) {
            int oldVersionPart = Integer.valueOf(oldNumbers[i]);
            int newVersionPart = Integer.valueOf(newNumbers[i]);

            if (oldVersionPart < newVersionPart) {
                return -1;
            } else if (oldVersionPart > newVersionPart) {
                return 1;
            }
        }

        // Example: "9.1.0" against "9.1" matches on both shared parts, then returns 1 because it
        // has more parts, even though the extra part is zero.
        if (oldNumbers.length == newNumbers.length) {
            return 0;
        }

        // 共通部分が等しい場合は桁数の多い方を新しいとみなす
        return oldNumbers.length > newNumbers.length ? 1 : -1;
    }

    /**
     * Checked marker for the forced-update response header; both throw sites wrap it with
     * Exceptions.propagate, so it reaches the call adapter only as the cause of a
     * RuntimeException.
     */
    private static class AppVersionException extends Exception {
    }

    /**
     * Raw body copies keyed by full request URL, at most 20 entries since LruCache counts each
     * entry as one by default; filled by both interceptors and drained by the CacheTarget step in
     * adapt.
     */
    private static LruCache<String, String> sResponseRawBodyCache = new LruCache<>(20);

}
