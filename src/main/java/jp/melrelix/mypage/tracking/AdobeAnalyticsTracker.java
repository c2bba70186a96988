/*
 * Turns screen views, actions and foreground entries into Firebase Analytics events. The
 * constructor subscribes to the member profile and login state streams and keeps their values in
 * fields. Each send method builds a parameter map, turns it into a Bundle through
 * convertToFirebaseAnalyticsParameters, derives an event name and logs it. That conversion reads
 * and then overwrites the previous session, stay and timestamp held by
 * TrackerSysInfoManager.manager, so every event both reports and advances visit state. When a
 * TrackingTests class is on the classpath, each logged Bundle is also appended as JSON to a local
 * file.
 */
package jp.melrelix.mypage.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixvabex.lib.app.tracking.ForegroundTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.observable.Me;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

import timber.log.Timber;

public class AdobeAnalyticsTracker implements ForegroundTracker {
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds profile values from the constructor's subscriptions plus v04.loginStatus, merged into
     * a send only when useConversion is true.
     */
    private Map<String, Object> mConversionParams = new HashMap<>();
    /**
     * Holds the member and integration customer ids, which are added to every Bundle only while
     * isLoggedIn is true; null values are skipped.
     */
    private Map<String, Object> mLoggedInParams = new HashMap<>();

    private boolean isLoggedIn = false;

    /**
     * Only map keys in this list are copied into the Bundle. Other keys, such as the p08, p09 and
     * v11 values the send methods add and all conversion params, never reach Firebase.
     */
    private static ArrayList<String> firebaseUsingParams = new ArrayList<String>(Arrays.asList(
            "p02.clickUrl",
            "p06.labelName",
            "p07.cardTitle",
            "p12.serviceCategoryId",
            "p13.serviceProductId",
            "v15.untilPayComp",
            "v16.tradeInResultMax",
            "v17.consultContent",
            "v18.interestModels",
            "v19.wayToContact"
    ));

    /**
     * ログインしているユーザのパラメーターを監視して Analytics に送るデータを設定
     */
    public AdobeAnalyticsTracker(Context applicationContext) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);

        // Runs on each profile emission and overwrites earlier values by key; a null profile
        // leaves both maps untouched.
        Me.observe().subscribe(me -> {
            if (me == null) {
                return;
            }

            if (me.member.gender != null) {
                mConversionParams.put("v01.gender", me.member.gender.getApiCode());
            }
            if (me.member.birthday != null) {
                mConversionParams.put("v02.birthday", me.member.birthday.getYear());
            }
            if (me.member.prefecture != null) {
                mConversionParams.put("v03.prefecture", me.member.prefecture.getLocalizedName(applicationContext));
            }
            mLoggedInParams.put("v08.memberId", me.member.memberId);
            mLoggedInParams.put("v14.integrationCustomerId", me.member.integrationCustomerId);
            // Joins the mapped values with commas, so two cars with model names A and B give
            // "A,B"; an empty list sets nothing.
            Observable.from(me.cars).map(c -> c.modelName).toList()
                    .subscribe(list -> {
                        if (list.size() > 0) {
                            mConversionParams.put("v05.modelName", TextUtils.join(",", list));
                        }
                    });
            Observable.from(me.cars).map(c -> c.carId).toList()
                    .subscribe(list -> {
                        if (list.size() > 0) {
                            mConversionParams.put("v09.carId", TextUtils.join(",", list));
                        }
                    });
            Observable.from(me.shops).map(s -> s.dealer.dealerName).toList()
                    .subscribe(list -> {
                        if (list.size() > 0) {
                            mConversionParams.put("v06.dealerName", TextUtils.join(",", list));
                        }
                    });
            Observable.from(me.shops).map(s -> s.shopCode).toList()
                    .subscribe(list -> {
                        if (list.size() > 0) {
                            mConversionParams.put("v10.shopCode", TextUtils.join(",", list));
                        }
                    });
        });
        // Each login state change updates both the conversion param and the flag that gates
        // mLoggedInParams.
        ApiServiceManager.loginState().subscribe(isLoggedIn -> {
            mConversionParams.put("v04.loginStatus", isLoggedIn ? "login" : "logout");
            this.isLoggedIn = isLoggedIn;
        });
    }

    @Override
    public void sendScreen(String screenName, Map<String, Object> paramsMap, boolean useConversion) {
        Map<String, Object> params = new HashMap<>(paramsMap);
        if (useConversion) {
            params.putAll(mConversionParams);
        }
        // p08 タイムスタンプ
        params.put("p08.timeStamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMddHH:mm:ss")));
        // p09 画面アクション
        params.put("p09.screen_action", screenName);

        // v11 画面スタート時のIDを追加
        params.put("v11.screenTitle", getRefererScreenName(screenName));

        // Besides building the Bundle, this call stores the session and timestamp as the next
        // call's previous values; with a null stayId the current stay carries over.
        Bundle bData = convertToFirebaseAnalyticsParameters(params, mFirebaseAnalytics, null);
        // For example, screenName "top|news item" camelizes to "top|newsItem", the pipe becomes an
        // underscore, and the event name is "CS_top_newsItem".
        String event = "CS_" + camelized(screenName).replace("|", "_");
        // Firebase caps event names at 40 characters, so longer names keep only their first 40.
        if (event.length() >= 40) {
            event = event.substring(0, 40);
        }
        System.out.println("CUS__SCRN__-----> " + event + " : " + bData);
        mFirebaseAnalytics.logEvent(event, bData);

        // テストの場合は bundle をファイルに出力する
        if (isTesting()) putTestingAnalyticsLog(event, bData);
    }

    @Override
    public void sendAction(String screenName, String action, Map<String, Object> paramsMap, boolean useConversion) {
        Map<String, Object> params = new HashMap<>(paramsMap);
        if (useConversion) {
            params.putAll(mConversionParams);
        }
        // p08 タイムスタンプ
        params.put("p08.timeStamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMddHH:mm:ss")));

        // v11 画面スタート時のIDを追加
        params.put("v11.screenTitle", getRefererScreenName(screenName));

        Bundle bData = convertToFirebaseAnalyticsParameters(params, mFirebaseAnalytics, null);
        // The name comes from the action rather than the screen and takes a CE_ prefix; unlike
        // sendScreen, no p09 key is added.
        String event = "CE_" + camelized(action).replace("|", "_");
        if (event.length() >= 40) {
            event = event.substring(0, 40);
        }
        System.out.println("CUS__EVENT__-----> " + event + " : " + bData);
        mFirebaseAnalytics.logEvent(event, bData);

        // テストの場合は bundle をファイルに出力する
        if (isTesting()) putTestingAnalyticsLog(event, bData);
    }

    @Override
    public void trackLifecycleOnEnterForeground(Activity sderActivity) {

        String event = "CE_CHANGE_STAY";

        // Passing the current timestamp as stayId starts a new stay on every foreground entry and
        // reports the whole days since the previous stay.
        Bundle bData = convertToFirebaseAnalyticsParameters(new HashMap<>(), mFirebaseAnalytics, getTimeStamp());
        System.out.println("CUS__EVENT__-----> " + event + " : " + bData);
        mFirebaseAnalytics.logEvent(event, bData);

        // テストの場合は bundle をファイルに出力する
        if (isTesting()) putTestingAnalyticsLog(event, bData);
    }

    @Override
    public void sendLifecycleResume(Activity activity) {
        Timber.d("Track lifecycle Activity onResume");
    }

    @Override
    public void sendLifecyclePause(Activity activity) {
        Timber.d("Track lifecycle Activity onPause");
    }

    /**
     * テストであるかを確認する
     *
     * @return テストの場合は true
     */
    private boolean isTesting() {
        boolean isTest;
        try {
            // Finding this class by name marks a test run; the lookup repeats on every event.
            Class.forName("jp.melrelix.mypage.tracking.TrackingTests");
            isTest = true;
        } catch (Exception e) {
            isTest = false;
        }
        return isTest;
    }

    /**
     * Bundle を JSON に変換してファイルに保存する
     *
     * @param eventName イベント名
     * @param params    送信パラメーター
     */
    private static void putTestingAnalyticsLog(@NonNull String eventName, @NonNull Bundle params) {
        // Copies the Bundle into a map so Gson can serialise it, which writes one JSON object per
        // line keyed by event name.
        HashMap<String, Object> eventMap = new HashMap<>();
        for (String key : params.keySet()) {
            eventMap.put(key, params.get(key));
        }
        HashMap<String, Object> logMap = new HashMap<>();
        logMap.put(eventName, eventMap);

        Gson gson = new Gson();
        String json = GsonInstrumentation.toJson(gson, logMap) + "\n";

        try {
            // MODE_APPEND keeps earlier lines in the app-private file, and write errors are
            // printed rather than thrown.
            FileOutputStream outputStream = MyPageApplication.sharedApplicationContext().
                    openFileOutput("analyticsLogs.txt", Context.MODE_APPEND);
            outputStream.write(json.getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Map を Bundle に変換
     *
     * @param paramsMap Map
     * @param firebaseAnalytics Firebase Analytics
     * @param stayId null でない場合に p97__currStayId へ代入する
     * @return 変換した Bundle
     */
    private Bundle convertToFirebaseAnalyticsParameters(@NonNull Map<String, Object> paramsMap, FirebaseAnalytics firebaseAnalytics, String stayId) {
        Bundle bundle = new Bundle();
        for (String key : paramsMap.keySet()) {
            if(firebaseUsingParams.contains(key)){
                // Dots become double underscores, so "p02.clickUrl" is stored as "p02__clickUrl".
                String newKeyValue = key.replace(".", "__");

                try {
                    // A p06 value is cut to its first 100 chars. A shorter string makes substring
                    // throw, and the catch below then stores it whole. Non-String values of any
                    // key also land in the catch and are stored via toString.
                    if (newKeyValue.contains("p06")) {
                        bundle.putString(newKeyValue, ((String) paramsMap.get(key)).substring(0, 100));
                    } else {
                        bundle.putString(newKeyValue, (String) paramsMap.get(key));
                    }
                } catch (Exception e) {
                    bundle.putString(newKeyValue, paramsMap.get(key).toString());
                }
            }
        }
        if (this.isLoggedIn) {
            for (String key : mLoggedInParams.keySet()) {
                if (mLoggedInParams.get(key) != null) {
                    bundle.putString(key.replace(".", "__"), mLoggedInParams.get(key).toString());
                }
            }
        }

        //Firebase インスタンスID
        bundle.putString("p99__id", firebaseAnalytics.getFirebaseInstanceId());

        //前回セッションID
        bundle.putString("p96__prevSessionId", TrackerSysInfoManager.manager.getPrevSessionId());

        //前回ステイID
        bundle.putString("p97__prevStayId", TrackerSysInfoManager.manager.getPrevStayId());

        //前回訪問日時
        bundle.putString("p98__prevTimestamp", TrackerSysInfoManager.manager.getPrevTimestamp());

        //現在セッションID
        bundle.putString("p96__currSessionId", getSessionId(bundle.getString("p98__prevTimestamp"), bundle.getString("p96__prevSessionId")));

        //現在ステイID
        if (stayId != null) {
            // A given stayId starts a new stay. The interval is whole days since the previous stay
            // id, which is itself a yyyyMMddHHmmss timestamp, and 0 if either value fails to
            // parse.
            bundle.putString("p97__currStayId", stayId);
            bundle.putString("p97__stayInterval", String.valueOf(getDiffDays(bundle.getString("p97__prevStayId"), stayId)));
        } else {
            // Without a stayId the previous stay continues, so the interval is fixed at 0.
            bundle.putString("p97__currStayId", bundle.getString("p97__prevStayId"));
            bundle.putString("p97__stayInterval", "0");
        }

        //現在日時
        bundle.putString("p98__currTimestamp", getTimeStamp());

        //前回訪問からの経過日数
        bundle.putString("p98__visitInterval", String.valueOf(getDiffDays(bundle.getString("p98__prevTimestamp"), bundle.getString("p98__currTimestamp"))));

        //セッションIDを保存する
        TrackerSysInfoManager.manager.setPrevSessionId(bundle.getString("p96__currSessionId"));

        //ステイIDを保存する
        TrackerSysInfoManager.manager.setPrevStayId(bundle.getString("p97__currStayId"));

        //タイムスタンプを保存する
        TrackerSysInfoManager.manager.setPrevTimestamp(bundle.getString("p98__currTimestamp"));

        // The previous values were read into the Bundle before being overwritten with the current
        // ones, and that order is what makes the prev and curr keys differ.
        return bundle;
    }

    /**
     * Keeps the previous session id or starts a new one equal to the current timestamp. A missing
     * previous timestamp or id, or one that fails to parse, also starts a new session.
     */
    private static String getSessionId(String prevTimestamp, String prevSessionId) {
        String sessionId = null;

        try {
            if (prevTimestamp != null)
            {
                int diffHoure = getDiffHoure(prevTimestamp);

                // The value is in minutes, so 29 minutes since the last event keeps the session
                // and 30 starts a new one.
                if (diffHoure < 30) {
                    if(prevSessionId != null) {
                        sessionId = prevSessionId;
                    }
                }
            }

            if (sessionId == null) {
                sessionId = getTimeStamp();
            }
        } catch (ParseException e) {
            sessionId = getTimeStamp();
        }

        return sessionId;
    }

    /**
     * Counts whole days from date1 to date2, both in yyyyMMddHHmmss. Integer division truncates,
     * so a 47-hour gap gives 1, a later date1 gives a negative count, and unparseable input gives
     * 0.
     */
    private static int getDiffDays(final String date1, final String date2) {
        Date d1 = null, d2 = null;
        long tDay = 0;
        int diffDays = 0;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            d1 = sdf.parse(date1);
            d2 = sdf.parse(date2);
            tDay = (d2.getTime() - d1.getTime()) / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            return diffDays;
        }
        diffDays = (int) tDay;
        return diffDays;
    }

    // 前回日時からの経過時間を分単位で返す
    private static int getDiffHoure(String prevTimestamp) throws ParseException {
        SimpleDateFormat getTimeFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date prevTimestampDate = getTimeFormatter.parse(prevTimestamp);
        Date currTimestampDate = new Date();

        return ((int) ((currTimestampDate.getTime() - prevTimestampDate.getTime()) / (1000 * 60)));
    }

    /**
     * Returns local time in yyyyMMddHHmmss, the format shared by the timestamps and the session
     * and stay ids this class creates.
     */
    private static String getTimeStamp() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf1.format(new Date());
    }

    private static String getLogUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * v11のために、画面スタート時のIDを変換させるメソッド。
     *
     * @param input v11スクリーン名
     * @return 修正したスクリーン名アクションID
     */
    private static String getRefererScreenName(String input) {
        // Keeps the first two pipe-separated parts when there are three or more, else only the
        // first: "a|b|c" gives "a|b", while both "a|b" and "a" give "a".
        if (input == null) {
            return "";
        }
        String[] splitName = input.split("\\|");
        String result;
        if (splitName.length > 2) {
            result = splitName[0] + "|" + splitName[1];
        } else {
            result = splitName[0];
        }
        return result;
    }

    private static String capitalize(final String line) {
        // Upper-cases only the first char, so "item" gives "Item"; null or empty input is returned
        // as is.
        if (TextUtils.isEmpty(line)) return line;
        char[] chars = line.toCharArray();
        chars[0] = Character.toUpperCase(chars[0]);
        return new String(chars);
    }

    private static String camelized(final String line) {
        if (TextUtils.isEmpty(line)) return line;
        // Splits on space, underscore or hyphen, lower-cases the first piece and capitalises the
        // rest, so "Foo-BAR baz" gives "fooBarBaz"; a pipe is not a separator.
        String[] split = line.split("[ _-]");
        // This is reached when the line holds only separators, such as "__", because split drops
        // trailing empty strings.
        if (split.length == 0) return "";
        StringBuilder sb = new StringBuilder();
        sb.append(split[0].toLowerCase());
        for (int i = 1; i < split.length; i++) {
            sb.append(capitalize(split[i].toLowerCase()));
        }
        return sb.toString();
    }
}
