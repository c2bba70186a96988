/*
 * Builds the header for the shop tab and keeps it on the one shop at this page's index in the
 * user's shop list. A Me subscription stores that shop in mShop and binds it, or clears both when
 * the list is too short. The detail button reads mShop at click time, and getShopCode exposes its
 * code to the base class. Both subscriptions are released in onDestroyView, and timeline responses
 * are narrowed to available items before base binding.
 */
package jp.melrelix.mypage.ui.top;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.response.ResponseTimelines;
import jp.melrelix.mypage.databinding.ViewTopStockareaMyshopBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.myshop.MyShopDetailFragment;

import rx.Subscription;

/**
 * Topマイショップタブ
 */
@Tracker.TrackScreen("shop|top")
public class TopMyShopPageFragment extends TopBasePageFragment {

    private Subscription viewUpdateSubscription;
    private Subscription myShopDetailSubscription;

    /**
     * Shared by the Me callback, the click handler and getShopCode; null means no shop exists at
     * this page's index, and each reader handles that case.
     */
    private Shop mShop = null;

    @Override
    protected View onCreateStockHeader(final LayoutInflater inflater, final ViewGroup container) {
        final ViewTopStockareaMyshopBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_top_stockarea_myshop, container, false);

        // Meの更新に合わせて表示するショップを切り替える
        viewUpdateSubscription = Me.observe()
                .compose(bindToLifecycle())
                .subscribe(me -> {
                    int index = getIndex();
                    // Bounds check on the page index. For example, with 2 shops, index 1 binds the
                    // second shop while index 2 clears the view.
                    if (me.shops.size() > index) {
                        mShop = me.shops.get(index);
                        binding.setShop(mShop);
                    } else {
                        mShop = null;
                        binding.setShop(null);
                    }
                });

        // The detail click reads whatever mShop holds at that moment. Tracking runs on every
        // click, even when mShop is null and nothing opens.
        myShopDetailSubscription = RxView.clicks(binding.btnMyshopDetail)
                .subscribe(click -> {
                    if(mShop!=null) {
                        // A head-office shop shows the shop search alert instead of opening the
                        // detail modal.
                        if(mShop.isHeadOffice()){
                            MyPageAlertUtils.showShopSearchAlert(getActivity());//本社はモーダル開かない
                        }else{
                            modalContents(MyShopDetailFragment.newInstance(mShop),null);
                        }
                    }
                    // detailボタンのクリックをトラッキング
                    MySubaruTrackingHelper.trackAction(this, "shop|stock", new TrafficParamBuilder());
                });
        // Pads the top of the header's top layout by 44 through the base helper.
        adjustPaddingTop(binding.llTop,44);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (viewUpdateSubscription != null) {
            viewUpdateSubscription.unsubscribe();
            viewUpdateSubscription = null;
        }

        if (myShopDetailSubscription != null) {
            myShopDetailSubscription.unsubscribe();
            myShopDetailSubscription = null;
        }
    }

    /**
     * [override]ショップコードの取得
     */
    @Override
    protected String getShopCode() {
        // Returns null until the first Me emission and whenever the index is out of range.
        return mShop != null ? mShop.shopCode : null;
    }

    /**
     * [override]Shop処理専用のレスポンス処理
     */
    @Override
    protected boolean bindResopnse(ArrayAdapter<TimelineItem> adapter, ResponseTimelines timelinesResponse) {
        timelinesResponse.useOnlyAvailableTimelineItems();
        return super.bindResopnse(adapter,timelinesResponse);
    }
}
