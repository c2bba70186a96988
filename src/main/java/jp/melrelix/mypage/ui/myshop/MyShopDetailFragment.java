/*
 * Shows one shop's details. The shop code stored by newInstance goes to the shop API through
 * callApi, and the Shop passed to bindApiResponse fills the view model and wires the click
 * handlers. Calls open the dialer, address taps open a location sheet, the website cell opens a
 * web view, and the message button opens a message form for this shop. The phone, website and
 * message actions also send tracking labels.
 */
package jp.melrelix.mypage.ui.myshop;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.app.tracking.TrackerManager;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Collections;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.databinding.FragmentMyshopDetailBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.LocationActionSheet;
import jp.melrelix.mypage.ui.common.MyShopSelectFragment;
import jp.melrelix.mypage.ui.message.MessageWriteFragment;
import jp.melrelix.mypage.ui.myshop.viewmodel.ShopViewModel;

import retrofit2.Response;

import rx.Observable;

/**
 * マイショップ詳細
 * 選択された店舗を取得し直して表示する。電話・地図・Webサイト・メッセージへ進める。
 */
@Tracker.TrackScreen("shop|detail")
@BaseActivity.ActionBarTitle(R.string.my_shop)
public class MyShopDetailFragment extends BaseApiProgressFragment<Shop> {

    /**
     * Valid only between onCreateContentView and onDestroyView. bindApiResponse dereferences it,
     * so it must run while the view exists.
     */
    private FragmentMyshopDetailBinding mBinding;

    /**
     * The shop is stored the same way MyShopSelectFragment stores its choice, so both paths read
     * it with MyShopSelectFragment.Result.getSelectedShop.
     */
    public static MyShopDetailFragment newInstance(Shop shop) {
        MyShopDetailFragment fragment = new MyShopDetailFragment();
        MyShopSelectFragment.Result.setSelectedShop(fragment, shop);
        return fragment;
    }

    public MyShopDetailFragment() {
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_myshop_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    protected Observable<Response<Shop>> callApi() {
        Shop shop = MyShopSelectFragment.Result.getSelectedShop(this);
        // newInstance must have stored a shop. Only its shopCode is used here; the displayed data
        // comes from the response.
        return ApiServiceManager.mySubaruApi().getMyShop(shop.shopCode);
    }

    @Override
    protected void bindApiResponse(Shop shop) {
        // The view model supplies the displayed texts. Merging two click streams below lets each
        // button share one action with its table cell. Address taps are dropped by the filter
        // unless both latitude and longitude are present, so the cell does nothing for a shop
        // without coordinates.
        mBinding.setViewModel(new ShopViewModel(getActivity(), shop));

        // 電話
        Observable.merge(RxView.clicks(mBinding.btnCall), RxView.clicks(mBinding.cellTel))
                .subscribe(v -> TrackableIntentUtils.callPhone(getActivity(), shop.phoneNo, this, "shop|phone_call"));

        // 地図 (緯度経度がある場合のみボタンが表示される)
        Observable.merge(RxView.clicks(mBinding.btnAction), RxView.clicks(mBinding.cellAddress))
                .filter(v -> shop.geolocation != null && shop.geolocation.lat != null && shop.geolocation.lon != null)
                .subscribe(v -> LocationActionSheet.newInstance(shop.getShopName(),
                        shop.geolocation.lat, shop.geolocation.lon,
                        TrackerManager.getScreenName(this), "shop").show(getFragmentManager(), null));

        // ディーラーのWebサイト
        RxView.clicks(mBinding.cellWebSite)
                .subscribe(v -> TrackableIntentUtils.openWebView(getBaseActivity(), Uri.parse(shop.dealer.siteUrl),
                        shop.dealer.dealerName, this, "shop|website", new TrafficParamBuilder()));

        // メッセージ作成
        RxView.clicks(mBinding.btnMessage).subscribe(v -> {
            // The message form is addressed to a one-element list holding this shop. The tracking
            // action is sent after the modal is opened.
            modalContents(MessageWriteFragment.newInstanceTo(Collections.singletonList(shop)), null);
            MySubaruTrackingHelper.trackAction(this, "shop|message");
        });
    }
}
