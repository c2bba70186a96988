/*
 * Shows a list of labeled links that each open in the in-app web view with tracking parameters.
 * onResume, onPause and setUserVisibleHint share viewPagerFlg and trackingFlg. A pager page is
 * tracked once per visible visit, while a standalone screen is tracked on every pause.
 */
package jp.melrelix.mypage.ui.common;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseListFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.app.tracking.TrackerManager;

import java.util.List;

import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;

public abstract class BaseConsideringLinkListFragment extends BaseListFragment implements Tracker.TrackScreenSource {

    /**
     * Set on the first setUserVisibleHint call and never cleared; false means a standalone screen.
     */
    private boolean viewPagerFlg = false;
    private boolean trackingFlg = false;

    /**
     * リンク情報構造体
     */
    public class Link {
        private final String mLabel;
        private final Uri mUri;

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
        // No adapter is set here, so a subclass must install one whose items are Link objects, or
        // the cast in onListItemClick fails.
        super.onActivityCreated(savedInstanceState);
    }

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
        Uri uri = link.getUri();
        // ラベル名を取得
        String label = link.getLabel();

        // ラベルの「%」以降を除去
        if (label != null && label.contains("%")) {
            // Only the text before the first percent sign is kept, e.g. Catalog%2 becomes Catalog.
            String[] labels = label.split("%");
            label = labels[0];
        }

        // A link without a URI is ignored. The URI itself is opened unchanged; only the label sent
        // with it is trimmed.
        if (uri != null) {
            // 送信パラメータを構築
            TrafficParamBuilder params = new TrafficParamBuilder().putLabelName(label);

            // 内部ブラウザへ
            TrackableIntentUtils.openWebView((BaseActivity)getActivity(), uri, label, this, getScreenName(), params);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        viewPagerFlg = true;
        if (isVisibleToUser && isResumed()) {
            trackingFlg = true;
        }

        if (!isVisibleToUser && isResumed()) {
            if (trackingFlg) {
                trackingFlg = false;
                // Hiding a resumed, visible page sends its track and clears the flag, so the later
                // onPause skips it.
                TrackerManager.sharedInstance().trackScreen( this,"");
            }
        }
    }
}
