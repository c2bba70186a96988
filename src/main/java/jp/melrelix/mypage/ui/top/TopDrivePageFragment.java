/*
 * Builds the header block for the drive tab of the top timeline list and switches its contents by
 * whether the user state reports non-foundation cars. onCreateStockHeader inflates the header and
 * wires four button click streams, each kept in a field. finishViewCreated then subscribes to Me
 * updates and toggles between the external-app button and the non-foundation area, adjusting list
 * padding to match. onDestroyView drops the binding and unsubscribes all five streams. Timeline
 * responses are narrowed to available items before the base class binds them.
 */
package jp.melrelix.mypage.ui.top;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.utils.IntentUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.response.ResponseTimelines;
import jp.melrelix.mypage.databinding.ViewTopStockareaDriveBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.guidance.mycarupdate.MyCarUpdateGuideFragment;
import jp.melrelix.mypage.ui.mycar.select.MyCarSelectNonFoundationFragment;

import rx.Subscription;

/**
 * Topマイドライブタブ
 */
@Tracker.TrackScreen("trip|top")
public class TopDrivePageFragment extends TopBasePageFragment {

    // DataBinding ViewBinder
    ViewTopStockareaDriveBinding  binding;

    // Observable Subscriber
    private Subscription meSubscription;
    /**
     * Each click subscription is held so onDestroyView can unsubscribe it; every stream is also
     * composed with bindToLifecycle.
     */
    private Subscription naviAppSubscription;
    private Subscription subaroadSubscription;
    private Subscription eTuneSubscription;
    private Subscription myCarUpdateSubscription;

    // @formatter:off
    @Override protected View onCreateStockHeader(LayoutInflater inflater, ViewGroup container) {

        // ヘッダーView構築
        binding = DataBindingUtil.inflate(inflater, R.layout.view_top_stockarea_drive,container,false);

        // NaviCONアプリ起動ボタン
        naviAppSubscription = RxView.clicks(binding.btnNavicon)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    // Starts the external app named by the package string through the library
                    // helper, then records the click as a trip|stock action.
                    IntentUtils.launchApplication(getActivity(), "jp.co.denso.navicon.view", true);
                    MySubaruTrackingHelper.trackAction(this,"trip|stock", new TrafficParamBuilder());
                });

        // The external-app button and the non-foundation area get the same top margin of 44 from
        // the base helper, because finishViewCreated shows only one of them at a time.
        adjustMarginTop(binding.btnNavicon,44);
        adjustMarginTop(binding.llNonFoundation,44);

        // subaroadボタンクリック
        subaroadSubscription = RxView.clicks(binding.btnSubaroad)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    // Hands the fixed https address to whichever app handles ACTION_VIEW, usually
                    // a browser.
                    Uri uri = Uri.parse("https://lab.example/road/");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                });

        // ETuneボタンクリック
        eTuneSubscription = RxView.clicks(binding.btnETune)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    // Same ACTION_VIEW hand-off; the webview=1 query is part of the fixed address.
                    Uri uri = Uri.parse("https://sp.carmaker.example/accessory/e-tune?webview=1");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                });

        // マイカーアップデート案内ボタンクリック
        myCarUpdateSubscription = RxView.clicks(binding.vwMycarUpdate.btnMycarUpdate)
                .compose(bindToLifecycle())
                .subscribe(click-> {

                   // The modal to open is decided at click time from the current non-foundation
                   // car count; see wiredUpdateGuide.
                   wiredUpdateGuide();

                });

        // The binding stays in the field so finishViewCreated can toggle its views after this root
        // is returned to the base class.
        return binding.getRoot();
    }
    // @formatter:on

    @Override
    protected void finishViewCreated(View view, Bundle savedInstanceState) {

        // Meキャッシュサブスクライブ
        meSubscription = Me.observe()
                .compose(bindToLifecycle())
                .subscribe(me -> {

                    // Runs on every Me emission, so the layout follows later changes to the user
                    // state, not only the first value.
                    ListView listView = getListView();
                    Resources r = getResources();

                    // 配線の有無によって表示切替
                    if (me.isNonFoundation()) {

                        // Non-foundation users get the guidance area instead of the external-app
                        // button, the list padding is set to zero, and the progress footer is
                        // removed.
                        binding.btnNavicon.setVisibility(View.GONE);
                        binding.llNonFoundation.setVisibility(View.VISIBLE);
                        listView.setPadding(0, 0, 0, 0);

                        // スクロールの最下点を隠す
                        listView.removeFooterView(getFooterProgressView());

                    } else {

                        // Otherwise the reverse: the button is shown, the guidance is hidden, and
                        // the list gets the side margin dimension on left and right, with top and
                        // bottom left at 0.
                        binding.btnNavicon.setVisibility(View.VISIBLE);
                        binding.llNonFoundation.setVisibility(View.GONE);
                        listView.setPadding(r.getDimensionPixelSize(R.dimen.top_page_side_margin),0,r.getDimensionPixelSize(R.dimen.top_page_side_margin),0);

                    }

                });

    }

    @Override
    public void onDestroyView() {
        // super runs first, then the binding is nulled so the destroyed view tree is not held.
        // Each stream is unsubscribed and cleared, with a null check because a field may never
        // have been set.
        super.onDestroyView();

        // binding解除
        binding = null;

        // unsubscribe
        if (meSubscription != null) {
            meSubscription.unsubscribe();
            meSubscription = null;
        }
        if (naviAppSubscription != null) {
            naviAppSubscription.unsubscribe();
            naviAppSubscription = null;
        }
        if (subaroadSubscription != null) {
            subaroadSubscription.unsubscribe();
            subaroadSubscription = null;
        }
        if (eTuneSubscription != null) {
            eTuneSubscription.unsubscribe();
            eTuneSubscription = null;
        }
        if (myCarUpdateSubscription != null) {
            myCarUpdateSubscription.unsubscribe();
            myCarUpdateSubscription = null;
        }

    }

    /**
     * マイカーアップデート案内画面へ遷移させる
     */
    private void wiredUpdateGuide() {

        // 非適合車一覧を取得
        List<Car> nonFoundationCars = Me.blockingObserve().nonFoundationCars();
        // The non-foundation car list is read synchronously from blockingObserve. With exactly one
        // car, that car's guide opens by its carId. With more than one, a selection screen opens.
        // An empty list opens nothing.
        if (nonFoundationCars.size() == 1) {

            // 対象車を取得して車種別の案内画面へ誘導
            MyCarUpdateGuideFragment foundationGuideFragment = MyCarUpdateGuideFragment.newInstance(nonFoundationCars.get(0).carId);
            modalContents(foundationGuideFragment,null);

        } else if (nonFoundationCars.size() > 1) {

            // Car選択画面へ誘導
            MyCarSelectNonFoundationFragment  foundationCarSelectFragment = MyCarSelectNonFoundationFragment.newInstance();
            modalContents(foundationCarSelectFragment,null);

        }

    }

    /**
     * [override]Drive処理専用のレスポンス処理
     */
    @Override
    protected boolean bindResopnse(ArrayAdapter<TimelineItem> adapter, ResponseTimelines timelinesResponse) {
        // Narrows the response to available timeline items before the base class binds it into the
        // adapter; the base result is returned unchanged.
        timelinesResponse.useOnlyAvailableTimelineItems();
        return  super.bindResopnse(adapter,timelinesResponse);
    }
}
