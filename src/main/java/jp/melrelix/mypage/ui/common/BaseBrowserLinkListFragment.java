/*
 * Lists labeled links and opens the chosen one, preferring a native app for known social and video
 * hosts and falling back to the in-app web view. Subclasses supply the links, an ArrayAdapter
 * shows each row, and onListItemClick routes by host. A screen track is sent when the screen is
 * left. Outside a ViewPager this happens on every pause; once setUserVisibleHint has been called,
 * it happens only when the page was the visible one, using viewPagerFlg and trackingFlg shared by
 * onResume, onPause and setUserVisibleHint.
 */
package jp.melrelix.mypage.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.app.tracking.TrackerManager;
import com.ixvabex.lib.utils.IntentUtils;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;

public abstract class BaseBrowserLinkListFragment extends ListFragment implements Tracker.TrackScreenSource,
        TraceFieldInterface {

    /**
     * 本クラスの外部向けラベル付きリンク情報クラス
     */
    public class Link {
        private String mLabel;
        private Uri mUri;

        public Link(String label, Uri uri) {
            super();
            mLabel = label;
            mUri = uri;
        }

        public Uri getUri() {
            return mUri;
        }

        public String getLabel() {
            return mLabel;
        }

        /**
         * ArrayAdapter renders each row with toString, so the label is the text the list shows.
         */
        @Override
        public String toString() {
            return mLabel;
        }
    }

    /**
     * リンクページ作成のために、リンク名とリンク先URIのリストを返す抽象メソッド
     * サブクラスはこのメソッドを返して、リンクを指定
     *
     * @return リンクリスト
     */
    abstract protected List<Link> onCreateLinks();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // リンクのリストをセット
        ArrayAdapter<Link> adapter = new ArrayAdapter<>(getActivity(), R.layout.list_item_simple_push, onCreateLinks());
        setListAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Becomes true on the first setUserVisibleHint call, which marks the fragment as a pager page.
     * It is never reset.
     */
    private Boolean viewPagerFlg = false;
    /**
     * True while a pager page is resumed and visible, meaning a screen track is still owed for
     * this visit.
     */
    private Boolean trackingFlg = false;

    @Override
    public void onResume() {
        super.onResume();
        if (viewPagerFlg && getUserVisibleHint() ) {
            trackingFlg = true;
        } else {
            trackingFlg = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Outside a pager every pause tracks. In a pager only a page still owing a track does, so
        // a page already tracked when it was hidden is not counted twice.
        if (!viewPagerFlg || (viewPagerFlg && trackingFlg) ) {
            TrackerManager.sharedInstance().trackScreen( this, "");
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // 選択されたリンクを取得
        Link link = (Link) getListAdapter().getItem(position);

        // リンク先URIを取得
        Uri uri = link.mUri;

        if (uri != null) {
            if (uri.getHost().endsWith("facebook.com")) {
                String url = uri.toString();
                String fbUrl = "fb://facewebmodal/f?href=" + url;

                Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fbUrl))
                        .setPackage("com.facebook.katana")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(fbIntent);
                } catch (Exception e) {
                    // Reached when startActivity throws because nothing handles the intent, such
                    // as when the app is not installed. The link then opens as the mobile site in
                    // the web view.
                    uri = Uri.parse(url.replace("://www.facebook.com/", "://m.facebook.com/"));
                    openInWebView(uri, link.getLabel());
                }
                return;
            } else if (uri.getHost().endsWith("twitter.com") || uri.getHost().equalsIgnoreCase("x.com") ) {
                String screenName;
                if (!uri.getPathSegments().isEmpty()) {
                    screenName = uri.getPathSegments().get(0);
                } else {
                    screenName = null;
                }

                if (screenName != null) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + screenName))
                                .setPackage("com.twitter.android")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        // 未インストール時
                        uri = Uri.parse("https://twitter.com/" + screenName);
                        openInWebView(uri, link.getLabel());
                    }
                    return;
                }
            } else if (uri.getHost().endsWith("instagram.com")) {
                // Every slash is stripped from the path, e.g. /foo/ gives foo. An empty result
                // falls through to the web view at the end.
                String userName = uri.getPath().replaceAll("/", "");
                if(!userName.isEmpty()) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=" + userName))
                                .setPackage("com.instagram.android")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        uri = Uri.parse("https://www.instagram.com/" + userName);
                        openInWebView(uri, link.getLabel());
                    }
                    return;
                }
            } else if (uri.getHost().endsWith("youtube.com") || uri.getHost().equalsIgnoreCase("youtu.be")) {
                // The video id comes from the v parameter, or for youtu.be from the first path
                // segment, e.g. youtu.be/abc gives abc.
                String videoId = uri.getQueryParameter("v");
                if(videoId == null && uri.getHost().equalsIgnoreCase("youtu.be") ) {
                    List<String> segments = uri.getPathSegments();
                    if(!segments.isEmpty()) {
                        videoId = segments.get(0);
                    }
                }
                if(videoId != null) {
                    // This intent names no package. If it fails, the original URI is tried in the
                    // YouTube app package, and then in the web view.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                        return;
                    } catch (Exception e) {}

                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                        .setPackage("com.google.android.youtube")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    openInWebView(uri, link.getLabel());
                    return;
                }
            } else if (uri.getHost().endsWith("melrelix.jp") && uri.getPath().replace("/", "").equals("lifeactive")) {
                // The launch intent of another installed package. It is null when that package is
                // not installed, and then the link opens in the web view.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("jp.melrelix.activelifesquare");
                if(intent != null && IntentUtils.isSupportedIntent(getActivity(), intent)) {
                    // Tracked here because this path skips openInWebView, which passes its own
                    // tracking parameters. The name is the screen name and label joined by a bar,
                    // e.g. Links|Life.
                    String screenName = getScreenName() + "|" + link.mLabel;
                    MySubaruTrackingHelper.trackUri(uri, this, screenName, new TrafficParamBuilder().putLabelName(link.mLabel));
                    startActivity(intent);
                    return;
                }
            }

            // Reached for ordinary hosts, and for known hosts whose link gave no account name or
            // whose companion app is missing.
            openInWebView(uri, link.getLabel());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any call here marks this fragment as a pager page, so onPause switches to the
        // visibility-gated rule.
        viewPagerFlg = true;
        if (isVisibleToUser && isResumed()) {
            trackingFlg = true;
        }

        // Hiding a resumed page sends its track now and clears the flag, so the following onPause
        // does not send it again. For example, swiping away and then leaving yields one track.
        if (!isVisibleToUser && isResumed()) {
            if (trackingFlg) {
                trackingFlg = false;
                TrackerManager.sharedInstance().trackScreen( this,"");
            }
        }
    }

    private void openInWebView(Uri uri, String label) {
        String str = uri.toString();
        // アプリ内ブラウザではfacebook.comをm.facebook.comに変更する
        if (uri.getHost().contains("facebook.com")) {
            str = str.replace("://www.facebook.com/", "://m.facebook.com/");
        }

        // The host activity must be a BaseActivity, or this cast throws.
        TrackableIntentUtils.openWebView((BaseActivity) getActivity() ,Uri.parse(str), label, this, getScreenName(), new TrafficParamBuilder().putLabelName(label));
    }

    //NewRelic Custom Trace Code
    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            // Stores the trace handed in through TraceFieldInterface in the public field below.
            _nr_trace = trace;
        } catch (Exception e) {
        }
    }
    public Trace _nr_trace;
    //NewRelic Custom Trace Code
}
