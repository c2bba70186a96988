package jp.melrelix.mypage.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.TrackerManager;
import com.ixvabex.lib.utils.IntentUtils;

import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.ui.common.WebViewFragment;

/**
 * TrackableIntent
 *
 */
@SuppressWarnings("unused")
public class TrackableIntentUtils {
  /**
   * Static helpers only; the private constructor keeps the class from being instantiated.
   */
  private TrackableIntentUtils() {
  }

  /**
   * ExternalBrowser起動
   *
   * @param context Context
   * @param uri     URI
   */
  public static void openBrowser(Context context, Uri uri, String screenName, String clickName, TrafficParamBuilder builder) {
    // The click is tracked before the browser opens, so it is recorded even when no browser can
    // handle the URI.
    MySubaruTrackingHelper.trackUri(uri, screenName, clickName, builder);

    IntentUtils.openBrowser(context, uri)
               .subscribe(isOpend -> {
                 // A second action is sent after the attempt, with "|yes" or "|no" appended to the
                 // click name, e.g. "banner" becomes "banner|yes" when a browser opened.
                 MySubaruTrackingHelper.trackAction(screenName, clickName + (isOpend ? "|yes" : "|no"));
               });
  }

  /**
   * ExternalBrowser起動
   *
   * @param context  Context
   * @param uri      URI
   * @param fragment ScreenNameを取得するFragment
   */
  public static void openBrowser(Context context, Uri uri, Fragment fragment, String clickName, TrafficParamBuilder builder) {
    // The screen name is taken from the fragment, so this tracks the same way as the String
    // overload.
    openBrowser(context, uri, TrackerManager.getScreenName(fragment), clickName, builder);
  }

  /**
   * WebView起動
   *
   * @param activity  アクティビティ
   * @param uri       URI
   * @param screenName Clickした画面の名前
   */
  public static void openWebView(final BaseActivity activity, Uri uri, String title, String screenName, String clickName,
      TrafficParamBuilder builder) {
    MySubaruTrackingHelper.trackUri(uri, screenName, clickName, builder);
    // The URI is passed to the fragment as a string, so it is rebuilt from uri.toString() there.
    activity.pushContents(WebViewFragment.newInstance(title, uri.toString()));
  }

  /**
   * WebView起動
   *
   * @param activity  アクティビティ
   * @param uri       URI
   * @param screenName Clickした画面の名前
   */
  public static void openWebViewHideControlBarAndHeader(final BaseActivity activity, Uri uri, String title, String screenName,
      String clickName, TrafficParamBuilder builder) {
    MySubaruTrackingHelper.trackUri(uri, screenName, clickName, builder);
    // The two true flags are the variant that hides the control bar and the header, as the method
    // name says.
    activity.pushContents(WebViewFragment.newInstance(title, uri.toString(), true, true));
  }

  public static void openWebViewHideControlBarAndHeaderWithFragment(final BaseActivity activity, Uri uri, String title, String screenName,
      String clickName, TrafficParamBuilder builder, List<Map<String, Object>> hierarchy) {
    MySubaruTrackingHelper.trackUri(uri, screenName, clickName, builder);
    // Like the previous method, but it also passes the activity and a hierarchy list to the
    // fragment.
    activity.pushContents(WebViewFragment.newInstanceWithContext(activity, title, uri.toString(), true, true, hierarchy));
  }

  /**
   * WebView起動
   *
   * @param activity  アクティビティ
   * @param uri       URI
   * @param fragment ScreenNameを取得するFragment
   */
  public static void openWebView(final BaseActivity activity, Uri uri, String title, Fragment fragment, String clickName,
      TrafficParamBuilder builder) {
    openWebView(activity, uri, title, TrackerManager.getScreenName(fragment), clickName, builder);
  }

  /**
   * WebView起動 (モーダルで起動)
   *
   * @param activity  アクティビティ
   * @param uri       URI
   * @param screenName Clickした画面の名前
   */
  public static void openWebViewModal(final BaseActivity activity, Uri uri, String title, String screenName, String clickName,
      TrafficParamBuilder builder) {
    MySubaruTrackingHelper.trackUri(uri, screenName, clickName, builder);
    // Shown modally instead of pushed, with a null second argument to modalContents.
    activity.modalContents(WebViewFragment.newInstance(title, uri.toString()), null);
  }

  /**
   * WebView起動
   *
   * @param activity  アクティビティ
   * @param uri        URI
   * @param title     FragmentのTitle
   */
  public static void openWebViewWithoutTrack(final BaseActivity activity, Uri uri, String title) {
    WebViewFragment fragment = WebViewFragment.newInstance(title, uri.toString());
    // Nothing is tracked here; this is the only WebView opener that pushes with an explicit
    // horizontal animation.
    activity.pushContents(BaseActivity.PushAnimationType.Horizontal, true, fragment, null);
  }

  /**
   * 電話発信
   *
   * @param activity   Activity
   * @param phoneNum   電話番号
   * @param screenName ScreenName
   * @param clickName  ClickName
   */
  public static void callPhone(Activity activity, String phoneNum, String screenName, String clickName) {
    // The tap is tracked first, whatever the dial attempt later reports.
    MySubaruTrackingHelper.trackAction(screenName, clickName);

    IntentUtils.callPhone(activity, phoneNum)
               .subscribe(x -> {
                 // A null result sends no follow-up action; only true or false add "|yes" or
                 // "|no".
                 if (null == x) return;
                 MySubaruTrackingHelper.trackAction(screenName, clickName + (x ? "|yes" : "|no"));
               });
  }

  /**
   * 電話発信
   *
   * @param activity 　Activity
   * @param phoneNum 　電話番号
   * @param fragment 　ScreenNameを取得するFragment
   */
  public static void callPhone(Activity activity, String phoneNum, Fragment fragment, String clickName) {
    callPhone(activity, phoneNum, TrackerManager.getScreenName(fragment), clickName);
  }

  /**
   * メール
   *
   * @param activity Activity
   * @param uri      URI
   */
  public static void sendMail(Activity activity, Uri uri) {
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

    // The mail Intent is started only when some activity resolves it; otherwise the call silently
    // does nothing.
    if (intent.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivity(intent);
    }
  }
}
