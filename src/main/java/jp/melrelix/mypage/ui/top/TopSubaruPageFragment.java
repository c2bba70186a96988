/*
 * Header and popup handling for this tab of the top timeline. The header's information button
 * opens a web view modal and tracks the click, and responses are narrowed to available items
 * before base binding. On each resume, checkTimelinePopup is asked to show a pending popup. The
 * ShowTimelinePopup methods give that logic this page's context, activity and fragment, plus a
 * tracking hook for when a popup is confirmed.
 */
package jp.melrelix.mypage.ui.top;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.response.ResponseTimelines;
import jp.melrelix.mypage.databinding.ViewTopStockareaSubaruBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.WebViewFragment;

/**
 * TopすばるタブPage
 */
@Tracker.TrackScreen("subaru|top")
public class TopSubaruPageFragment extends TopBasePageFragment implements TopBasePageFragment.ShowTimelinePopup {

    /**
     * [override]ヘッダーViewの構築
     */
    @Override
    protected View onCreateStockHeader(LayoutInflater inflater, ViewGroup container) {

        final ViewTopStockareaSubaruBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_top_stockarea_subaru, container, false);

        RxView.clicks(binding.btnInfo)
                .subscribe(click -> {
                    // The modal title comes from the information string resource, and the click is
                    // tracked as a stock action.
                    modalContents(WebViewFragment.newInstance(getString(R.string.information), "https://www.carmaker.example"),null);
                    MySubaruTrackingHelper.trackAction(this, "subaru|stock", new TrafficParamBuilder());
                });

        // Shifts the logo down by 44 through the base helper, the same value the other tabs use
        // for their top element.
        adjustMarginTop(binding.imageLogo,44);

        return binding.getRoot();
    }

    /**
     * [override]バインディング処理
     */
    @Override
    protected boolean bindResopnse(ArrayAdapter<TimelineItem> adapter, ResponseTimelines timelinesResponse) {
        timelinesResponse.useOnlyAvailableTimelineItems();
        return super.bindResopnse(adapter,timelinesResponse);
    }

    /**
     * [override]Fragment設定処理
     * 主にポップアップ処理を追加
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after super, so the popup check happens once the fragment has resumed, on every
        // return to this page.
        checkTimelinePopup();
    }

    /**
     * [ShowTimelinePopup]呼び出し元Contextを返す
     */
    @Override
    public Context getCallerContext() {
        return getContext();
    }

    /**
     * [ShowTimelinePopup]呼び出し元Activityを返す
     */
    @Override
    public FragmentActivity getCallerActivity() {
        return getActivity();
    }

    /**
     * [ShowTimelinePopup]クラス固有のトラッキング
     */
    @Override
    public void timelinePopupConfirmActionTracking(final TimelineItem timelineItem) {

        // Builds the action name by joining the parts with a pipe. For example, category code A,
        // sub-category code B and item 12 give the popupContent view prefix followed by |A|B|12.
        List paramList = new ArrayList<>();
        paramList.add("subaru|popupContent|view");
        paramList.add(timelineItem.category.getApiCode());
        paramList.add(timelineItem.subCategory.getApiCode());
        paramList.add(String.valueOf(timelineItem.itemId));
        String acName = String.join("|",paramList);

        TrafficParamBuilder params = new TrafficParamBuilder();
        params.putCardTitleParams(timelineItem.title);
        // The click URL parameter is added only when the item has an external URL, so Uri.parse
        // never receives null here.
        if (Objects.nonNull(timelineItem.externalUrl)) {
            params.putClickUrl(Uri.parse(timelineItem.externalUrl));
        }
        // Unlike the header click, this call passes the fixed prefix string rather than the
        // fragment as its first argument.
        MySubaruTrackingHelper.trackAction("subaru|popupContent|view", acName, params);
    }

    /**
     * [ShowTimelinePopup]呼び出し元Fragmentを返す
     */
    @Override
    public TopBasePageFragment getCallerFragment() {
        // Lets the popup logic reach this page's base class methods.
        return this;
    }
}
