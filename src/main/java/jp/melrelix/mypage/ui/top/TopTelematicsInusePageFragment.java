/*
 * Builds the top page shown while telematics vehicles are in use: a scrollable list of vehicle
 * cards, an ownership survey, an account email bar and, when the server reports pending consents,
 * a re-consent panel in their place. onViewCreated first asks for pending consent targets. With
 * none, it fills the survey and vehicle list either from the static cache loaders or from the API,
 * then loads the account. The API route fetches vehicles, then per-vehicle alert histories, user
 * lists and important messages, stores them in the static loaders and hands them to
 * VehicleAdapter, whose cards build menu grids through GridLayoutCustomAdapter and alert rows
 * through the two alert adapters. Because those static fields outlive one fragment, a later
 * instance can redraw from them until the reload flag clears them.
 */
package jp.melrelix.mypage.ui.top;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.gridlayout.widget.GridLayout;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.ConsentTargetType;
import jp.melrelix.mypage.api.model.TelematicsAccountMembershipInfo;
import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsages;
import jp.melrelix.mypage.api.model.TelematicsCarDataInUse;
import jp.melrelix.mypage.api.model.TelematicsConfirmations;
import jp.melrelix.mypage.api.model.TelematicsConsentTargetInfo;
import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesImportant;
import jp.melrelix.mypage.api.request.RequestTelematicsNotificationMessageMarkAsRead;
import jp.melrelix.mypage.api.request.RequestTelematicsTopUpdateConfirmation;
import jp.melrelix.mypage.api.response.ResponceTemporaryTelematicsContractId;
import jp.melrelix.mypage.api.response.ResponceUserDetailGetUsers;
import jp.melrelix.mypage.api.response.ResponseTelematicsConsentTargetList;
import jp.melrelix.mypage.api.response.ResponseTelematicsSubaruCarDeNetContractInfo;
import jp.melrelix.mypage.databinding.FragmentTopTelematicsInusePageBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsNotificationBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsNotificationNodataBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsVehicleBinding;
import jp.melrelix.mypage.ui.telematics.TelematicsAlertAndServiceUsageFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsContractStatusConfirmationFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsContractorAccountDetailFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsMessageDetailFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsMessageListFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsPrivacyPolicyConsentFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsPrivacyPolicyReConsentFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsSelectOptionPackageFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsTermsOfUseReConsentFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsUnsubscribeFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsUsersListEditFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsWifiPlanSelectionFragment;
import jp.melrelix.mypage.ui.telematics.widget.TelematicsWifiContractStatusConfirmationFragment;
import jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsMenuViewModel;
import jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsNotificationViewModel;
import jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsVehicleViewModel;

import retrofit2.Response;

import rx.Observable;

public class TopTelematicsInusePageFragment extends BaseFragment {

    /**
     * Scale factor that onCreateView derives from the screen width and applies to the scroll view;
     * it stays 0.0 until then.
     */
    private double disp     = 0.0;
    /**
     * Static, so the pending survey questions outlive this fragment and setSurveyByCache can
     * redraw them later. The head of the list is always the question on screen, and a positive
     * answer removes it.
     */
    private static List<TelematicsConfirmations> mConfirmations;
    private ScrollView      scrollView;
    private View            hiddenView;
    private PopupWindow     popWindow;
    private TelematicsAccountMembershipInfo telematicsAccount;
    /**
     * Vehicles in display order. The selecctedFlg and menuDisFlg flags on its elements carry the
     * card selection state that the click listeners and VehicleAdapter read and write.
     */
    private List<TelematicsCarDataInUse> vehicles;
    /**
     * All important messages as last loaded. setVehiclesMessagesMap groups this list by contract
     * ID, and showUnreadImportantMessage overwrites entries in it in place.
     */
    private List<TelematicsNotificationMessagesImportant> messagesImportantList;
    private ListView listView;
    /**
     * Alert-history list inside the most recently bound type-1 card; each such bind overwrites it.
     */
    private ListView        listView2;
    /**
     * Consent kind taken from the consent-target response; the confirm button handler compares it
     * to choose the re-consent screen.
     */
    private Integer consentTargetType;
    /**
     * Upper bound on alert-history rows per vehicle. It is passed to the API and also enforced
     * again by trimming each response.
     */
    private final int       MAX_COUNT   = 3;
    /**
     * Header background colours for the cards, chosen by position modulo 6, so the row at position
     * 7 uses index 1.
     */
    private String[]        colorArr    = {"#80D4FF", "#A281F7", "#EF85DF", "#F2AD86", "#CCFD8E", "#A2FBB2"};
    /**
     * Index into vehicles of the expanded card. The click listeners, the scroll target in
     * setListViewHeightBasedOnChildren and AlertAndServiceUsageAdapter all read it.
     */
    private int selectedRow = 0;
    /**
     * Memo for getLogoResources, keyed by modelName + model + grade + iconType concatenated as
     * strings. A zero result is stored too, so a logo that has no drawable is not looked up by
     * name a second time.
     */
    private Map<String, Integer> logoArea = new HashMap<>();
    /**
     * Static loaders shared across fragment instances. onViewCreated clears all four when the
     * vehicle loader's reload flag is set. The cache route is taken only when both the vehicle and
     * the message lists are present.
     */
    private static VehicleCacheLoader vehicleCacheLoader;
    private static MessageCacheLoader messageCacheLoader;
    private static AlertCacheLoader alertCacheLoader;
    private static UserInfoCacheLoader userInfoCacheLoader;
    /**
     * Freshly fetched important messages for one contract. updateAlertCache sets it just before
     * showUnreadImportantMessage reads it.
     */
    private List<TelematicsNotificationMessagesImportant> scanMessagelist;
    /**
     * Maps each contract ID to that vehicle's important messages, in messagesImportantList order.
     * setVehiclesMessagesMap puts an entry, possibly empty, for every vehicle, so lookups for
     * listed vehicles never return null.
     */
    private Map<String, List<TelematicsNotificationMessagesImportant>> vehiclesMessagesMap;
    /**
     * Set by updateUserInfoCache when the fetched has-users value differed from the cached one, so
     * that updateAlertCache knows whether to flip the value back if its own call fails.
     */
    private Boolean updataFlag;

    /*
     * ImageViewに画像リソースを設定する
     */
    public static void setImageResource(ImageView view, int redId) {
        // Thin static helper that passes the resource ID straight through to the view.
        view.setImageResource(redId);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // リロードフラグが立っている場合はキャッシュを破棄する
        if (vehicleCacheLoader != null && vehicleCacheLoader.getReloadFlg()) {
            vehicleCacheLoader.resetReloadFlg();
            vehicleCacheLoader.removeListFromMemory("vehicleList");
            messageCacheLoader.removeListFromMemory("messageList");
            alertCacheLoader.removeListFromMemory("alertMap");
            userInfoCacheLoader.removeListFromMemory("userInfoMap");
        }
        // The consent-target check gates the whole page. A missing or empty list means nothing
        // needs re-consent and the normal content loads. Otherwise only the consent panel is
        // filled and the account bar is hidden.
        callGetConsentTargetList().subscribe(r -> {
            // The response can arrive after the view has been destroyed. getView() is then null,
            // and every branch below needs the view.
            if (getView() == null) return;
            if (r.isSuccessful()) {
                if (r.body().data.consentTargetInfoList == null || r.body().data.consentTargetInfoList.isEmpty()) {
                    // The cache route needs both the vehicle and the message lists, because
                    // setVehiclesByCache builds the per-vehicle message map from the two together.
                    // The survey and the vehicles are chosen as a pair, so both come from the same
                    // source.
                    if (vehicleCacheLoader != null &&
                            vehicleCacheLoader.getList("vehicleList") != null &&
                            messageCacheLoader != null &&
                            messageCacheLoader.getList("messageList") != null) {
                        setSurveyByCache();
                        setVehiclesByCache();
                    } else {
                        setSurvey();
                        setVehiclesByApi();
                    }
                    // The account bar is fetched fresh on both routes, after the survey and
                    // vehicle loads have been started.
                    setTelematicsAccountByApi();
                } else {
                    // The type is stored for the confirm button, which needs it later to pick
                    // between the terms and privacy re-consent screens.
                    consentTargetType = r.body().data.consentTargetType;
                    showConsentTargetView(r.body().data.consentReasonClassification, r.body().data.consentTargetInfoList);
                    this.hideSubaruId();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated through data binding; the click subscriptions below are tied to views of this
        // binding.
        FragmentTopTelematicsInusePageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_telematics_inuse_page, container, false);
        scrollView = (ScrollView) binding.getRoot().findViewById(R.id.TopScrollView);
        // ずれ補正
        disp = 1 - ((double) Resources.getSystem().getDisplayMetrics().widthPixels / 10000);
        scrollView.setScaleX((float) disp);
        scrollView.setScaleY((float) disp);
        // ステータスバー領域を補正
        int paddingTop = MyPageApplication.sharedApplicationContext().getSharedPreferences("Device.config", Context.MODE_PRIVATE).getInt("statusBarHeight", 44);
        adjustPaddingTop(binding.llTop, paddingTop, 0);
        // Clicks within 500 ms of the last accepted one are dropped. Nothing opens until
        // setTelematicsAccountByApi has stored the account. The popup shows the full email, while
        // the bar shows the masked form.
        RxView.clicks(binding.SubaruIDPopupView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
            if (this.telematicsAccount == null) return;
            showSubaruIdPopup(binding.getRoot(), this.telematicsAccount.email);
        });
        // 自動車追加ボタンを押下した時
        RxView.clicks(binding.vehiclesAdd).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
            binding.vehiclesAdd.setEnabled(false);
            // A temporary contract ID is requested first. On success, an OK-only dialog explains
            // registration, and only the positive button opens the privacy-policy consent screen
            // with that ID. A failed response shows nothing.
            callTemporaryTelematicsContractIdGetAPI().subscribe(r2 -> {
                if (r2.isSuccessful()) {
                    // 成功時
                    String temporaryTelematicsContractId = r2.body().data.temporaryTelematicsContractId;

                    // アラート表示
                    RxAlertDialog.showAlert(
                            TopTelematicsInusePageFragment.this.getActivity(),
                            null,
                            getString(R.string.telematics_top_regist),
                            getString(android.R.string.ok),
                            null,
                            false
                    ).filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                // プライバシーポリシーコンセント画面へ遷移
                                this.modalContents(TelematicsPrivacyPolicyConsentFragment.newInstance(temporaryTelematicsContractId), null);
                            });
                }
            });
            binding.vehiclesAdd.setEnabled(true);
        });
        return binding.getRoot();
    }

    /**
     * INVISIBLE keeps the bar's space in the layout instead of collapsing it. This needs a live
     * view, so callers run it only while getView() is set.
     */
    public void hideSubaruId() {
        LinearLayout layout = (LinearLayout) getView().findViewById(R.id.SubaruIdPopupViewBar);
        layout.setVisibility(View.INVISIBLE);
    }

    /*
     * SUBARU ID設定
     */
    private void setTelematicsAccountByApi() {
        // An empty or null email hides the bar. Otherwise the masked form goes on screen while the
        // full email stays in telematicsAccount for the popup. A failed call hides the bar as
        // well.
        ApiServiceManager.telematicsApi().Top_GetTelematicsAccount().subscribe(r -> {
            if (getView() == null) return;
            if (r.isSuccessful()) {
                this.telematicsAccount = r.body().data;
                if (StringUtils.isNullOrEmpty(this.telematicsAccount.email)) {
                    // ボタン非表示
                    this.hideSubaruId();
                } else {
                    // マスク済みのSUBARU IDを表示
                    ((TextView) getView().findViewById(R.id.SubaruIdView)).setText(this.telematicsAccount.maskedEmail);
                }

            } else {
                // エラーの場合は非表示
                LinearLayout layout = (LinearLayout) getView().findViewById(R.id.SubaruIdPopupViewBar);
                layout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /*
     * アンケート設定
     */
    private void setSurvey() {
        // Loads the pending questions into the static list and shows the first one. A null or
        // empty list hides the whole survey block with GONE, so it takes no space.
        ApiServiceManager.telematicsApi().Top_GetConfirmations().subscribe(r -> {
            if (r.isSuccessful()) {
                mConfirmations = r.body().data;

                RelativeLayout layout = (RelativeLayout) getView().findViewById(R.id.SurveyView);
                TextView textView = (TextView) getView().findViewById(R.id.confirmationText);

                Button btnDoNotOwn = (Button) getView().findViewById(R.id.btnDoNotOwn);
                Button btnOwn = (Button) getView().findViewById(R.id.btnOwn);

                // Both buttons are made visible again here because an earlier answer may have left
                // them INVISIBLE.
                if (mConfirmations == null || mConfirmations.size() <= 0) {
                    // 設問がnullの場合、非表示にする
                    layout.setVisibility(View.GONE);
                } else {
                    // 設問表示
                    layout.setVisibility(View.VISIBLE);
                    // ボタン表示
                    btnDoNotOwn.setVisibility(View.VISIBLE);
                    btnOwn.setVisibility(View.VISIBLE);
                    // 設問設定
                    textView.setText(mConfirmations.get(0).sentence);
                    // -- 所有していないボタンイベント
                    RxView.clicks(btnDoNotOwn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r2 -> {
                        btnDoNotOwn.setEnabled(false);
                        //　ここでTelematicsContractIDを確認し次の画面に渡すように設定
                        modalContents(TelematicsUnsubscribeFragment.newInstance(mConfirmations.get(0).telematicsContractId), null);
                        btnDoNotOwn.setEnabled(true);
                    });
                    // -- 所有しているボタンイベント
                    RxView.clicks(btnOwn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r2 -> {
                        btnOwn.setEnabled(false);
                        // パラメータ作成
                        RequestTelematicsTopUpdateConfirmation confirmation = new RequestTelematicsTopUpdateConfirmation();
                        confirmation.telematicsContractId = mConfirmations.get(0).telematicsContractId;
                        confirmation.doesOwnVehicle = true;
                        // APIコール
                        ApiServiceManager.telematicsApi().Top_UpdateConfirmations(confirmation).subscribe(k -> {
                            // On success a confirmation text replaces the question and both
                            // buttons go INVISIBLE. The answered question is then removed, so the
                            // next one becomes the head.
                            if (k.isSuccessful()) {
                                // 成功時はテキストを表示してボタンを非活性に
                                TextView tv = (TextView) getView().findViewById(R.id.confirmationText);
                                Button bn = (Button) getView().findViewById(R.id.btnDoNotOwn);
                                Button bo = (Button) getView().findViewById(R.id.btnOwn);

                                tv.setText(R.string.top_telematics_confirm_text);
                                bo.setEnabled(false);
                                bn.setVisibility(View.INVISIBLE);
                                bo.setVisibility(View.INVISIBLE);
                                // 対象設問削除
                                mConfirmations.remove(0);

                                // 一定期間後に次の設問で書き換える
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getView() == null) return;
                                        RelativeLayout layout = (RelativeLayout) getView().findViewById(R.id.SurveyView);
                                        TextView tv = (TextView) getView().findViewById(R.id.confirmationText);
                                        Button bn = (Button) getView().findViewById(R.id.btnDoNotOwn);
                                        Button bo = (Button) getView().findViewById(R.id.btnOwn);

                                        if (mConfirmations == null || mConfirmations.size() == 0) {
                                            layout.setVisibility(View.GONE);
                                        } else {
                                            layout.setVisibility(View.VISIBLE);
                                            tv.setText(mConfirmations.get(0).sentence);
                                            bn.setVisibility(View.VISIBLE);
                                            bo.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }, 2000);
                            }
                        });

                        btnOwn.setEnabled(true);
                    });
                }
            }
        });
    }

    /*
     * アンケート設定
     */
    private void setSurveyByCache() {
        // Same display and button handling as setSurvey, but it reads the static mConfirmations
        // left by an earlier load instead of calling the API. A null or empty list hides the
        // survey.
        RelativeLayout layout = (RelativeLayout) getView().findViewById(R.id.SurveyView);
        TextView textView = (TextView) getView().findViewById(R.id.confirmationText);

        Button btnDoNotOwn = (Button) getView().findViewById(R.id.btnDoNotOwn);
        Button btnOwn = (Button) getView().findViewById(R.id.btnOwn);

        if (mConfirmations == null || mConfirmations.size() <= 0) {
            // 設問がnullの場合、非表示にする
            layout.setVisibility(View.GONE);
        } else {
            // 設問表示
            layout.setVisibility(View.VISIBLE);
            // ボタン表示
            btnDoNotOwn.setVisibility(View.VISIBLE);
            btnOwn.setVisibility(View.VISIBLE);
            // 設問設定
            textView.setText(mConfirmations.get(0).sentence);
            // -- 所有していないボタンイベント
            RxView.clicks(btnDoNotOwn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r2 -> {
                btnDoNotOwn.setEnabled(false);
                //　ここでTelematicsContractIDを確認し次の画面に渡すように設定
                modalContents(TelematicsUnsubscribeFragment.newInstance(mConfirmations.get(0).telematicsContractId), null);
                btnDoNotOwn.setEnabled(true);
            });
            // -- 所有しているボタンイベント
            RxView.clicks(btnOwn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r2 -> {
                btnOwn.setEnabled(false);
                // パラメータ作成
                RequestTelematicsTopUpdateConfirmation confirmation = new RequestTelematicsTopUpdateConfirmation();
                confirmation.telematicsContractId = mConfirmations.get(0).telematicsContractId;
                confirmation.doesOwnVehicle = true;
                // APIコール
                ApiServiceManager.telematicsApi().Top_UpdateConfirmations(confirmation).subscribe(k -> {
                    if (k.isSuccessful()) {
                        // 成功時はテキストを表示してボタンを非活性に
                        TextView tv = (TextView) getView().findViewById(R.id.confirmationText);
                        Button bn = (Button) getView().findViewById(R.id.btnDoNotOwn);
                        Button bo = (Button) getView().findViewById(R.id.btnOwn);

                        tv.setText(R.string.top_telematics_confirm_text);
                        bo.setEnabled(false);
                        bn.setVisibility(View.INVISIBLE);
                        bo.setVisibility(View.INVISIBLE);
                        // 対象設問削除
                        mConfirmations.remove(0);

                        // 一定期間後に次の設問で書き換える
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getView() == null) return;
                                RelativeLayout layout = (RelativeLayout) getView().findViewById(R.id.SurveyView);
                                TextView tv = (TextView) getView().findViewById(R.id.confirmationText);
                                Button bn = (Button) getView().findViewById(R.id.btnDoNotOwn);
                                Button bo = (Button) getView().findViewById(R.id.btnOwn);

                                if (mConfirmations == null || mConfirmations.size() == 0) {
                                    layout.setVisibility(View.GONE);
                                } else {
                                    layout.setVisibility(View.VISIBLE);
                                    tv.setText(mConfirmations.get(0).sentence);
                                    bn.setVisibility(View.VISIBLE);
                                    bo.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 2000);
                    }
                });

                btnOwn.setEnabled(true);
            });
        }
    }

    /*
     *　テレマ利用中車両一覧
     */
    private void setVehiclesByApi() {
        // Loads the vehicles and everything their cards need. After that, it sets up the caches,
        // selects the initial card and installs the adapter and click listener. Any cached state
        // from an earlier instance is replaced by what is fetched here.
        ApiServiceManager.telematicsApi().Top_GetVehicles().subscribe(r -> {
            if (r.isSuccessful()) {
                vehicles = r.body().data;
                listView = (ListView) getView().findViewById(R.id.VehiclesTableView);
                // With no vehicles in use, the pattern is saved as TelematicsUnused using
                // commit(), so the value is written before TopActivity is started with a cleared
                // task.
                if (vehicles == null || vehicles.size() <= 0) {
                    // テレマ利用パターンを未使用に設定してトップ画面を再表示
                    SharedPreferences prefs = MyPageApplication.sharedApplicationContext()
                            .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    prefs.edit().putString("TELEMA-PATTERN", "TelematicsUnused").commit();
                    Intent intent = new Intent(getContext(), TopActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    return;
                } else {
                    // The add-vehicle button is shown only after vehicles exist, inside whichever
                    // branch below installs the adapter.
                    LinearLayout layout = (LinearLayout) getView().findViewById(R.id.vehiclesAdd);
                    // 各車種・機種毎のアラート情報を取得
                    Map<String, List<TelematicsAlertAndServiceUsages>> map = new HashMap<>();
                    for (int i = 0; i < vehicles.size(); i++) {
                        if (TextUtils.isEmpty(vehicles.get(i).orderNumber)) {
                            String telematicsContractId = vehicles.get(i).telematicsContractId;
                            ApiServiceManager.telematicsApi().Top_GetAlertAndServiceUsages(MAX_COUNT, telematicsContractId).subscribe(r2 -> {
                                // Each response is cut to at most MAX_COUNT rows even if the
                                // server returns more.
                                List<TelematicsAlertAndServiceUsages> usages = r2.body().data;
                                List<TelematicsAlertAndServiceUsages> topUsages = new ArrayList<>();
                                for (int j = 0; j < usages.size() && j < MAX_COUNT; j++) {
                                    topUsages.add(usages.get(j));
                                }
                                map.put(telematicsContractId, topUsages);
                                // When the last expected response arrives, the map size equals the
                                // number of vehicles without an order number. The list is then
                                // re-measured without animation, so the type-1 card can show its
                                // alert rows. Example: four vehicles, one with an order number, so
                                // the re-measure runs on the third response.
                                if (listView != null && map.size() == getVehiclesAlertCnt()) {
                                    this.setListViewHeightBasedOnChildren(listView, false);
                                }
                            });
                        }
                    }
                    alertCacheLoader = AlertCacheLoader.getInstance();
                    alertCacheLoader.addData("alertMap", map);

                    // 各車種・機種毎のユーザ一覧情報を取得
                    Map<String, Boolean> userInfoMap = new HashMap<>();
                    for (int i = 0; i < vehicles.size(); i++) {
                        if (TextUtils.isEmpty(vehicles.get(i).orderNumber)) {
                            String telematicsContractId = vehicles.get(i).telematicsContractId;
                            if ("0".equals(vehicles.get(i).contractVehicleOrUsageVehicle)) {
                                callGetUsersApi(telematicsContractId).subscribe(r2 -> {
                                    userInfoMap.put(telematicsContractId, (r2.body().data != null && r2.body().data.size() > 0) ? true : false);
                                });
                            } else {
                                userInfoMap.put(telematicsContractId, true);
                            }
                        }
                    }
                    userInfoCacheLoader = UserInfoCacheLoader.getInstance();
                    userInfoCacheLoader.addData("userInfoMap", userInfoMap);

                    // 重要通知情報を取得
                    for (int i = 0; i < vehicles.size(); i++) {
                        if (TextUtils.isEmpty(vehicles.get(i).orderNumber)) {
                            ApiServiceManager.telematicsApi().Top_GetNotificationMessagesImportant("").subscribe(r2 -> {
                                messagesImportantList = r2.body().data;
                                // The lists are cached only inside this response, so the cache
                                // route never finds vehicles stored without their messages.
                                vehicleCacheLoader = VehicleCacheLoader.getInstance();
                                vehicleCacheLoader.addList("vehicleList", vehicles);
                                messageCacheLoader = MessageCacheLoader.getInstance();
                                messageCacheLoader.addList("messageList", messagesImportantList);
                                layout.setVisibility(View.VISIBLE);

                                // 重要通知情報から車種・機種毎の重要通知情報Mapを作成
                                setVehiclesMessagesMap();
                                // 車種・機種の初期選択位置を高アラートを受けた車種・機種にする
                                for (int j = 0; j < vehicles.size(); j++) {
                                    if (!TextUtils.isEmpty(vehicles.get(j).orderNumber)) continue;
                                    if (hasHighAlert(vehicles.get(j).telematicsContractId)) {
                                        selectedRow = j;
                                        break;
                                    }
                                    selectedRow = 0;
                                }

                                // Exactly one vehicle is flagged as selected here, and the adapter
                                // expands that card.
                                vehicles.get(selectedRow).selecctedFlg = true;
                                VehicleAdapter adapter = new VehicleAdapter(vehicles, userInfoMap);
                                listView.setAdapter(adapter);
                                // adapter更新（listView再作成）
                                setListViewHeightBasedOnChildren(listView, true);
                                // Clicking the card that is already selected does nothing.
                                // Otherwise the old card's menu flag and selection are cleared,
                                // the clicked position becomes selected, and the list is
                                // re-measured and animated. Example: selectedRow is 0 and position
                                // 2 is clicked, so card 0 collapses, card 2 expands and the scroll
                                // moves two rows down.
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (vehicles.get(position).selecctedFlg) return;
                                        vehicles.get(selectedRow).menuDisFlg = false;
                                        vehicles.get(selectedRow).selecctedFlg = false;
                                        selectedRow = position;
                                        vehicles.get(selectedRow).selecctedFlg = true;
                                        // adapter更新（listView再作成）
                                        setListViewHeightBasedOnChildren(listView, true);
                                    }
                                });
                            });
                            return;
                        }
                    }

                    // Reached only when every vehicle has an order number. No message request is
                    // made, an empty message list is cached, and the first card is selected.
                    messagesImportantList = new ArrayList<>();
                    vehicleCacheLoader = VehicleCacheLoader.getInstance();
                    vehicleCacheLoader.addList("vehicleList", vehicles);
                    messageCacheLoader = MessageCacheLoader.getInstance();
                    messageCacheLoader.addList("messageList", messagesImportantList);
                    layout.setVisibility(View.VISIBLE);

                    // 重要通知情報から車種・機種毎の重要通知情報Mapを作成
                    setVehiclesMessagesMap();
                    // 車種・機種の初期選択位置は先頭
                    selectedRow = 0;
                    vehicles.get(selectedRow).selecctedFlg = true;
                    VehicleAdapter adapter = new VehicleAdapter(vehicles, userInfoMap);
                    listView.setAdapter(adapter);
                    // adapter更新（listView再作成）
                    setListViewHeightBasedOnChildren(listView, true);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (vehicles.get(position).selecctedFlg) return;
                            vehicles.get(selectedRow).menuDisFlg = false;
                            vehicles.get(selectedRow).selecctedFlg = false;
                            selectedRow = position;
                            vehicles.get(selectedRow).selecctedFlg = true;
                            // adapter更新（listView再作成）
                            setListViewHeightBasedOnChildren(listView, true);
                        }
                    });
                }
            }
        });
    }

    /*
     *　テレマ利用中車両一覧（キャッシュ）
     */
    private void setVehiclesByCache() {
        // Restores vehicles and messages from the static loaders without any API call. The alert
        // and user maps are read later, by VehicleAdapter.
        vehicles = vehicleCacheLoader.getList("vehicleList");
        messagesImportantList = messageCacheLoader.getList("messageList");
        listView = (ListView) getView().findViewById(R.id.VehiclesTableView);
        if (vehicles != null && vehicles.size() > 0) {
            getView().findViewById(R.id.vehiclesAdd).setVisibility(View.VISIBLE);

            // 重要通知情報から車種・機種毎の重要通知情報Mapを作成
            setVehiclesMessagesMap();
            // 車種・機種の選択位置
            for (int i = 0; i < vehicles.size(); i++) {
                if (vehicles.get(i).selecctedFlg) {
                    if (((MyPageApplication)this.getActivity().getApplication()).getResetMenuDisFlg()) {
                        vehicles.get(i).menuDisFlg = false;
                        ((MyPageApplication)this.getActivity().getApplication()).resetResetMenuDisFlg();
                    }
                    selectedRow = i;
                }
            }

            // Uses the cached users map. The listener below applies the same selection rules as
            // the API route.
            VehicleAdapter adapter = new VehicleAdapter(vehicles, userInfoCacheLoader.getData("userInfoMap"));
            listView.setAdapter(adapter);
            // adapter更新（listView再作成）
            setListViewHeightBasedOnChildren(listView, true);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (vehicles.get(position).selecctedFlg) return;
                    vehicles.get(selectedRow).menuDisFlg = false;
                    vehicles.get(selectedRow).selecctedFlg = false;
                    selectedRow = position;
                    vehicles.get(selectedRow).selecctedFlg = true;
                    // adapter更新（listView再作成）
                    setListViewHeightBasedOnChildren(listView, true);
                }
            });
        }
    }

    // 高レベルのアラートが有るか無しかを判定する
    private boolean hasHighAlert(String contaractID) {
        // Scans all of the contract's messages for HIGH, unlike getViewType, which checks only the
        // first message. It relies on setVehiclesMessagesMap having run, because a key missing
        // from the map gives null.
        List<TelematicsNotificationMessagesImportant> list = vehiclesMessagesMap.get(contaractID);
        for (int i = 0; i < list.size(); i++) {
            if ("HIGH".equals(list.get(i).alertLevel)) {
                return true;
            }
        }
        return false;
    }

    // 契約IDを指定して重要通知情報リストを取得する
    private List<TelematicsNotificationMessagesImportant> getMessageListByID(String id) {
        // Linear filter that keeps the original message order. Building the whole map therefore
        // costs vehicles × messages comparisons.
        List<TelematicsNotificationMessagesImportant> messageList = new ArrayList<>();
        for (int i = 0; i < messagesImportantList.size(); i++) {
            if (id.equals(messagesImportantList.get(i).telematicsContractId)) {
                messageList.add(messagesImportantList.get(i));
            }
        }
        return messageList;
    }

    // 重要通知情報から車両毎の重要通知情報MAPを作成
    private void setVehiclesMessagesMap() {
        // Rebuilt from scratch on each call, so it always matches the current vehicles and
        // messages. Vehicles that share a contract ID share one entry.
        vehiclesMessagesMap = new HashMap<>();
        for (int i = 0; i < vehicles.size(); i++) {
            String telematicsContractId = vehicles.get(i).telematicsContractId;
            List<TelematicsNotificationMessagesImportant> list = getMessageListByID(telematicsContractId);
            vehiclesMessagesMap.put(telematicsContractId, list);
        }
    }

    /**
     * Helper method to determine the height of the ListView, in pixels, based on children currently in the adapter.
     *
     * @param listView    listview to request a layout resize on after adapter assignment.
     * @param isAnimation whether to play the expand and scroll animation.
     */
    private void setListViewHeightBasedOnChildren(ListView listView, boolean isAnimation) {

        // Only a VehicleAdapter is expected here. With no adapter set yet, nothing is measured.
        VehicleAdapter listAdapter = (VehicleAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        View view = null;
        // Every row is created and measured unconstrained, because a ListView inside a ScrollView
        // would otherwise be given the height of only one row. Example: rows of 200, 600 and 200
        // px with a 10 px divider give 1000 + 10 × 2 = 1020 px.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There is one divider between each pair of rows, hence count − 1. A single row adds no
        // divider height.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // notifyDataSetChanged makes the visible rows bind again. This is how changes to the
        // selection and menu flags reach the screen.
        listAdapter.notifyDataSetChanged();

        if(isAnimation == true) {
            // アニメーションを設定する(伸張)
            ScaleAnimation anim = new ScaleAnimation(1.0f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
            anim.setInterpolator(new DecelerateInterpolator(4f));
            anim.setDuration(800);

            // The scroll target assumes every card above the selected one is collapsed, taking one
            // item height plus one divider each. Example: a 120 px item with an 8 px divider and
            // selectedRow 3 animates scrollY from 0 to 384 over 500 ms.
            int height = (int)(getResources().getDimension(R.dimen.top_telematics_vehicle_item_height)+getResources().getDimension(R.dimen.top_telematics_vehicle_item_divider_height));
            int[] scrollTo = new int[] {
                    0,
                    height * selectedRow
            };
            ObjectAnimator mover1 = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTo);
            mover1.setDuration(500);
            mover1.start();
            // View遷移
            listView.startAnimation(anim);
        }
    }

    /**
     * Counts vehicles without an order number, which equals the number of alert requests
     * setVehiclesByApi starts. Example: five vehicles, two with order numbers, gives 3.
     */
    private int getVehiclesAlertCnt() {
        int count = vehicles.size();
        for (int i = 0; i < vehicles.size(); i++) {
            if (!TextUtils.isEmpty(vehicles.get(i).orderNumber)) count--;
        }
        return count;
    }

    /**
     * Only the vehicle's first message is checked. An empty placeholder stands in when there is
     * none, so a missing alert level makes isAlert false. HIGH wins over an order number, so a
     * pre-registered vehicle whose first message is HIGH gives 3.
     */
    private int getViewType(int position) {
        TelematicsCarDataInUse current = vehicles.get(position);
        TelematicsNotificationMessagesImportant important = new TelematicsNotificationMessagesImportant();
        List<TelematicsNotificationMessagesImportant> messages = this.vehiclesMessagesMap.get(current.telematicsContractId);
        if (messages != null && messages.size() > 0) {
            important = messages.get(0);
        }
        boolean isAlert = "HIGH".equals(important.alertLevel);
        boolean preRegist = !TextUtils.isEmpty(current.orderNumber);
        // 1：通常表示（購入者未登録有り、アラート表示無し）／2：購入者登録中表示／3：アラート表示
        return isAlert ? 3 : preRegist ? 2 : 1;
    }


    /**
     * Resolves a drawable ID by name with getIdentifier, which returns 0 when no drawable has that
     * name. The most specific name is tried first. The key is the model name trimmed, with spaces
     * removed and lowercased, and the head is the first two characters of model. Example:
     * modelName "Ab Cd", model "XY1", iconType 2 tries "abcdxy_black", then "abcd_black".
     */
    private int getLogoResources(String modelName, String model, String grade, int iconType) {
        int logoResourcesID = 0;
        if (modelName != null) {
            Integer base = this.logoArea.get(modelName + model + grade + iconType);
            if (base == null) {
                String key = modelName.trim().replace(" ", "").toLowerCase();
                if (model != null && model.length() >= 2) {
                    String head = model.substring(0, 2).toLowerCase();
                    if (!StringUtils.isNullOrEmpty(grade)) {
                        String part = grade.toLowerCase();
                        // Only one key, head and grade combination gets a grade-specific drawable
                        // name. Every other vehicle goes straight to the key + head lookup.
                        if ("wrxs4".equals(key) && "vb".equals(head) && "s210".equals(part)) {
                            logoResourcesID = getResources().getIdentifier(key + head + part, "drawable", getContext().getPackageName());
                        }
                    }

                    if (logoResourcesID == 0) {
                        // iconType 1 asks for the plain name and 2 for the _black variant. Any
                        // other value finds nothing at this step or the next.
                        if (iconType == 1) {
                            logoResourcesID = getResources().getIdentifier(key + head, "drawable", getContext().getPackageName());
                        } else if (iconType == 2) {
                            logoResourcesID = getResources().getIdentifier(key + head + "_black", "drawable", getContext().getPackageName());
                        }
                    }
                }

                // Two model names contain characters that resource names cannot hold, so they are
                // mapped to underscore forms before the plain-name lookup.
                if (logoResourcesID == 0) {
                    if ("pleo+".equals(key)) {
                        key = "pleo_plus";
                    } else if ("subaruff-1".equals(key)) {
                        key = "subaruff_1";
                    }
                    if (iconType == 1) {
                        logoResourcesID = getResources().getIdentifier(key, "drawable", getContext().getPackageName());
                    } else if (iconType == 2) {
                        logoResourcesID = getResources().getIdentifier(key + "_black", "drawable", getContext().getPackageName());
                    }
                }
                // The memo key uses the raw arguments, not the normalised key. A null modelName
                // returns 0 without being stored.
                this.logoArea.put(modelName + model + grade + iconType, logoResourcesID);
            } else {
                return base;
            }
        }
        return logoResourcesID;
    }

    /**
     * Re-fetches the users of one contract after an alert is dismissed and records in updataFlag
     * whether the has-users value changed. It then always continues to updateAlertCache with the
     * same map. A failed users call ends the chain, so the alert and message refresh do not run.
     */
    private void updateUserInfoCache(TelematicsCarDataInUse vehicle, List<TelematicsNotificationMessagesImportant> data) {
        Map<String, Boolean> userInfoMap = this.userInfoCacheLoader.getData("userInfoMap");
        callGetUsersApi(vehicle.telematicsContractId).subscribe(r2 -> {
            if (r2.isSuccessful()) {
                boolean userInfo = (r2.body().data != null && r2.body().data.size() > 0) ? true : false;
                updataFlag = false;
                if (userInfo != userInfoMap.get(vehicle.telematicsContractId)) {
                    userInfoMap.put(vehicle.telematicsContractId, userInfo);
                    updataFlag = true;
                }
                this.updateAlertCache(vehicle, data, userInfoMap);
            }
        });
    }

    /**
     * Replaces the contract's cached top alert rows, then applies the freshly fetched messages
     * through showUnreadImportantMessage. If the alert call fails after the users value changed,
     * that value is inverted back to what it was. With a null map, as passed by the non-"0"
     * branch, nothing is reverted.
     */
    private void updateAlertCache(TelematicsCarDataInUse vehicle, List<TelematicsNotificationMessagesImportant> data, Map<String, Boolean> userInfoMap) {
        Map<String, List<TelematicsAlertAndServiceUsages>> map = this.alertCacheLoader.getData("alertMap");
        ApiServiceManager.telematicsApi().Top_GetAlertAndServiceUsages(MAX_COUNT, vehicle.telematicsContractId).subscribe(r2 -> {
            if (r2.isSuccessful()) {
                List<TelematicsAlertAndServiceUsages> usages = r2.body().data;
                List<TelematicsAlertAndServiceUsages> topUsages = new ArrayList<>();
                for (int j = 0; j < usages.size() && j < MAX_COUNT; j++) {
                    topUsages.add(usages.get(j));
                }
                map.put(vehicle.telematicsContractId, topUsages);
                this.scanMessagelist = data;

                showUnreadImportantMessage(vehicle);
            } else if (userInfoMap != null && this.updataFlag) {
                boolean value = !userInfoMap.get(vehicle.telematicsContractId);
                userInfoMap.put(vehicle.telematicsContractId, value);
            }
        });
    }

    /**
     * Takes the first fresh message for this contract, or an empty placeholder when the vehicle
     * has none now. It writes that over the first entry for the same contract in
     * messagesImportantList and leaves any further entries of that contract as they are. The map
     * is then rebuilt and the list re-measured without animation, which binds the cards again. If
     * messagesImportantList has no entry for the contract, nothing changes.
     */
    private void showUnreadImportantMessage(TelematicsCarDataInUse vehicle) {
        TelematicsNotificationMessagesImportant important = new TelematicsNotificationMessagesImportant();
        for (int i = 0; i < this.scanMessagelist.size(); i++) {
            if (this.scanMessagelist.get(i).telematicsContractId.equals(vehicle.telematicsContractId)) {
                important = this.scanMessagelist.get(i);
                break;
            }
        }
        for (int i = 0; i < messagesImportantList.size(); i++) {
            if (vehicle.telematicsContractId.equals(messagesImportantList.get(i).telematicsContractId)) {
                messagesImportantList.set(i, important);
                this.setVehiclesMessagesMap();
                this.setListViewHeightBasedOnChildren(this.listView, false);
                break;
            }
        }
    }

    /**
     * Shows a full-screen focusable help popup, using the small layout on small devices. The
     * transparent background lets the page behind show through, and the close button dismisses the
     * popup.
     */
    private void initPopWindow(View view) {
        final View popupView;
        if (((MyPageApplication) this.getActivity().getApplication()).isSmallDevice()) {
            popupView = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_popup_small, null, false);
        } else {
            popupView = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_popup, null, false);
        }
        ImageButton infoCloseBtn = (ImageButton) popupView.findViewById(R.id.infoCloseBtn);
        final PopupWindow item_popup_window = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        item_popup_window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        item_popup_window.showAtLocation(view, 83, 0, 0);
        infoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ポップアップを閉じる
                item_popup_window.dismiss();
            }
        });
    }

    /**
     * Adapter for the vehicle cards. Every bind rebuilds the whole card, including both menu
     * grids, the drawables and the click subscriptions. setListViewHeightBasedOnChildren calls
     * getView for every row without a convertView, in addition to the ListView's own binds.
     */
    private class VehicleAdapter extends ArrayAdapter<TelematicsCarDataInUse> {
        /**
         * Per contract, whether users are registered; it is passed to the menu view model of every
         * card.
         */
        Map<String, Boolean> userInfoMap;

        public VehicleAdapter(List<TelematicsCarDataInUse> vehicles, Map<String, Boolean> userInfoMap) {
            super(getActivity(), 0, vehicles);
            this.userInfoMap = userInfoMap;
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ListItemTelematicsVehicleBinding binding;
            // A recycled row is attached to a binding instead of being inflated again.
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()), R.layout.list_item_telematics_vehicle, parent, false);
            }
            binding.modelText.setTypeface(Typeface.DEFAULT_BOLD);
            binding.modelTextOrder.setTypeface(Typeface.DEFAULT_BOLD);

            int logoResourcesID = 0;
            // 車種
            final TelematicsCarDataInUse vehicles2 = getItem(position);
            // Vehicles without an order number use the normal logo and text views. Pre-registered
            // ones use the order views with the _black logo variant. When no logo is found, the
            // model name text shows instead, unless the name is the empty string.
            if (TextUtils.isEmpty(vehicles2.orderNumber)) {
                logoResourcesID = getLogoResources(vehicles2.modelName, vehicles2.model, vehicles2.grade, 1);
                if (logoResourcesID != 0) {
                    binding.model.setImageResource(logoResourcesID);
                    binding.model.setVisibility(View.VISIBLE);
                    binding.modelText.setVisibility(View.GONE);
                } else {
                    binding.model.setVisibility(View.GONE);
                    binding.modelText.setVisibility(!"".equals(vehicles2.modelName) ? View.VISIBLE : View.GONE);
                }
            } else {
                logoResourcesID = getLogoResources(vehicles2.modelName, vehicles2.model, vehicles2.grade, 2);
                if (logoResourcesID != 0) {
                    binding.modelOrder.setImageResource(logoResourcesID);
                    binding.modelOrder.setVisibility(View.VISIBLE);
                    binding.modelTextOrder.setVisibility(View.GONE);
                } else {
                    binding.modelOrder.setVisibility(View.GONE);
                    binding.modelTextOrder.setVisibility(!"".equals(vehicles2.modelName) ? View.VISIBLE : View.GONE);
                }
            }

            // Only the vehicle's first message drives this card: LOW sets the mail marker in the
            // menu, and HIGH sets the red stroke and header. With no messages, an empty
            // placeholder lets the field reads below run.
            final List<TelematicsNotificationMessagesImportant> messagesImportant = vehiclesMessagesMap.get(vehicles2.telematicsContractId);
            TelematicsNotificationMessagesImportant messagesImportant2 = new TelematicsNotificationMessagesImportant();
            boolean isLittleAlert = false;
            if (messagesImportant != null && messagesImportant.size() > 0) {
                messagesImportant2 = messagesImportant.get(0);
                isLittleAlert = "LOW".equals(messagesImportant2.alertLevel);
            }
            // One menu view model feeds two grids, procedure menus and usage-state menus, each
            // filled by its own GridLayoutCustomAdapter.
            TopTelematicsMenuViewModel menuModel = new TopTelematicsMenuViewModel(getContext(), vehicles2, this.userInfoMap, isLittleAlert, logoResourcesID);

            // メニュー（スターリンク関連手続）
            List<TopTelematicsMenuViewModel> viewModelListStarLinkProcedure = menuModel.generateStarlinkProcedureMenuList();
            GridLayoutCustomAdapter customAdapterStarLinkProcedure = new GridLayoutCustomAdapter(viewModelListStarLinkProcedure, parent);
            customAdapterStarLinkProcedure.addAllChildView(binding.starlinkProcedureGridLayout);
            // メニュー（スターリンク状態）
            List<TopTelematicsMenuViewModel> viewModelListStarLinkUsageState = menuModel.generateStarlinkUsageStateMenuList();
            GridLayoutCustomAdapter customAdapterStarLinkUsageState = new GridLayoutCustomAdapter(viewModelListStarLinkUsageState, parent);
            customAdapterStarLinkUsageState.addAllChildView(binding.starlinkUsageStateGridLayout);
            binding.setViewModel(new TopTelematicsVehicleViewModel(getContext(), vehicles2, messagesImportant2));
            // Pre-registered vehicles swap the number and status labels for the order number.
            if (!TextUtils.isEmpty(vehicles2.orderNumber)) {
                binding.vehicleListItemNumber.setVisibility(View.GONE);
                binding.vehicleListItemStatus.setVisibility(View.GONE);
                binding.vehicleListItemOrderNumber.setVisibility(View.VISIBLE);
            }
            // デザイン項目
            // 1：通常表示（購入者未登録有り 、アラート表示無し） ／2：購入者登録中表示／3：アラート表示
            vehicles2.viewType = getViewType(position);
            // UsedCar
            boolean showOwnership = vehicles2.contractVehicleOrUsageVehicle.equals("1");
            binding.usedCar.setVisibility(showOwnership ? View.VISIBLE : View.GONE);
            binding.usedCar.setText(vehicles2.ownership);
            binding.alertViewUsedCar.setVisibility(showOwnership ? View.VISIBLE : View.GONE);
            binding.alertViewUsedCar.setText(vehicles2.ownership);
            // デザイン(通常表示)
            GradientDrawable buttonDrawable0 = new GradientDrawable();
            buttonDrawable0.setCornerRadius((int) getResources().getDimension(R.dimen.button_radius_top));    // 角を丸く
            int radiu = (int) getResources().getDimension(R.dimen.button_frame_width);
            String alertLevel = messagesImportant2.alertLevel;
            buttonDrawable0.setStroke(radiu, ("HIGH".equals(alertLevel)) ? Color.parseColor("#DF3028") : Color.parseColor("#FFFFFF"));
            String code = "#101A3E";
            buttonDrawable0.setColor(Color.parseColor(code));

            binding.getRoot().findViewById(R.id.vehicleListItem).setBackgroundDrawable(buttonDrawable0);

            // デザイン項目
            Resources res = getResources();
            // 左側の角が丸い
            // Layer1(装飾？)
            GradientDrawable decoration = new GradientDrawable();
            int rootRadius = (int) res.getDimension(R.dimen.button_radius_top);
            // Corner radii come in pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the left corners are rounded.
            decoration.setCornerRadii(new float[]{rootRadius, rootRadius, 0, 0, 0, 0, rootRadius, rootRadius});
            if ("HIGH".equals(alertLevel)) {
                decoration.setColor(Color.parseColor("#DF3028"));
            } else {
                decoration.setColor(Color.parseColor("#FFFFFF"));
            }
            GradientDrawable layer1 = decoration;
            // Layer2(背景色)
            GradientDrawable backColor = new GradientDrawable();
            int backColorRaius = (int) res.getDimension(R.dimen.layer2_radus);
            backColor.setCornerRadii(new float[]{backColorRaius, backColorRaius, 0, 0, 0, 0, backColorRaius, backColorRaius});
            // position % 6 cycles through colorArr, so the row at position 8 gets index 2.
            backColor.setColor(Color.parseColor(colorArr[position % 6]));
            GradientDrawable layer2 = backColor;

            Drawable[] layers = new Drawable[2];
            layers[0] = layer1;
            layers[1] = layer2;

            LayerDrawable layerDrawable = new LayerDrawable(layers);

            // Layer2のオフセット(装飾部分の見切れ防止)
            int layerWidth = (int) res.getDimension(R.dimen.layer_width);
            // Layer 1 is inset by layerWidth on the left, top and bottom but not on the right, so
            // layer 0's red or white colour shows as a border on those three sides.
            layerDrawable.setLayerInset(1, layerWidth, layerWidth/*上*/, 0, layerWidth);
            // デザイン設定
            binding.getRoot().findViewById(R.id.vehicleListItemHeader).setBackgroundDrawable(layerDrawable);
            // アラート表示
            GradientDrawable buttonDrawable2 = new GradientDrawable();
            "SecurityAlarm".equals(messagesImportant2.messageName);
            buttonDrawable2.setCornerRadius((int) res.getDimension(R.dimen.top_telematics_vehicle_border_radus));
            buttonDrawable2.setStroke((int) res.getDimension(R.dimen.top_telematics_vehicle_border_width), Color.parseColor("#DF3028"));
            // The red rounded outline of the alert view is drawn as a foreground, on top of its
            // content.
            binding.getRoot().findViewById(R.id.alertView).setForeground(buttonDrawable2);

            // Exactly one state applies per card, tested in order. An unselected card shows only
            // the collapsed row. A selected card with menuDisFlg hides every block. Otherwise
            // viewType picks the info and alert history (1), pre-registration (2) or the alert
            // panel (3).
            if (!vehicles2.selecctedFlg) {
                binding.getRoot().findViewById(R.id.vehicleListItem).setVisibility(View.VISIBLE);
                binding.getRoot().findViewById(R.id.vehicleInfoView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.vehicleInfoView2).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.alertView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.preRegistrationView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.preRegistrationView2).setVisibility(View.GONE);
            } else if (vehicles2.menuDisFlg) {
                binding.getRoot().findViewById(R.id.vehicleListItem).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.vehicleInfoView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.vehicleInfoView2).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.alertView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.preRegistrationView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.preRegistrationView2).setVisibility(View.GONE);
                userInfoCacheLoader.getData("userInfoMap");
            } else if (vehicles2.viewType == 1) {
                binding.getRoot().findViewById(R.id.vehicleListItem).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.vehicleInfoView).setVisibility(View.VISIBLE);
                binding.getRoot().findViewById(R.id.vehicleInfoView2).setVisibility(View.VISIBLE);
                binding.getRoot().findViewById(R.id.alertView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.preRegistrationView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.preRegistrationView2).setVisibility(View.GONE);

                // Type-1 cards list the cached top alert rows. With none, a single placeholder row
                // appears through the dummy adapter, and the history button is wired only when
                // real rows exist.
                Map<String, List<TelematicsAlertAndServiceUsages>> alertMap = alertCacheLoader.getData("alertMap");
                List<TelematicsAlertAndServiceUsages> alertList = alertMap.get(vehicles2.telematicsContractId);
                listView2 = (ListView) binding.getRoot().findViewById(R.id.NotificationTableView);
                listView2.setFocusable(false);
                if (alertList != null && alertList.size() > 0) {
                    AlertAndServiceUsageAdapter adapter = new AlertAndServiceUsageAdapter(alertList);
                    listView2.setAdapter(adapter);
                    // The logo ID is copied into an effectively final local so the lambda can
                    // capture it.
                    int finalLogoResourcesID = logoResourcesID;
                    RxView.clicks(binding.alertHistory).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                        binding.alertHistory.setEnabled(false);
                        //　ここで車両情報の値を次の画面に渡すように設定
                        modalContents(TelematicsAlertAndServiceUsageFragment.newInstance(vehicles2.telematicsContractId, vehicles2.numberPlate, vehicles2.modelName, finalLogoResourcesID), null);
                        binding.alertHistory.setEnabled(true);
                    });
                } else {
                    List<TelematicsAlertAndServiceUsages> dumyList = new ArrayList<>();
                    dumyList.add(new TelematicsAlertAndServiceUsages());
                    AlertAndServiceUsageDummyAdapter adapter = new AlertAndServiceUsageDummyAdapter(dumyList);
                    listView2.setAdapter(adapter);
                }
            } else if (vehicles2.viewType == 2) {
                binding.getRoot().findViewById(R.id.vehicleListItem).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.vehicleInfoView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.vehicleInfoView2).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.alertView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.preRegistrationView).setVisibility(View.VISIBLE);
                binding.getRoot().findViewById(R.id.preRegistrationView2).setVisibility(View.VISIBLE);
            } else if (vehicles2.viewType == 3) {
                binding.getRoot().findViewById(R.id.vehicleListItem).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.vehicleInfoView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.vehicleInfoView2).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.alertView).setVisibility(View.VISIBLE);
                binding.getRoot().findViewById(R.id.preRegistrationView).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.preRegistrationView2).setVisibility(View.GONE);
            }

            // Fields of the first message are captured at bind time for the detail and close
            // buttons. With no messages, they hold whatever the placeholder object holds.
            final TelematicsNotificationMessagesImportant messagesImportant3 = messagesImportant2;
            // 重要通知情報ID
            final String messageHistoryId = messagesImportant2.messageHistoryId;
            final String finalMessageSubject = messagesImportant3.messageSubject;
            final String deliveredDatetime = String.valueOf(messagesImportant3.deliveredDatetime);
            final String mailBodyValue = messagesImportant3.mailBody;
            // Raises the vehicle loader's top-reload flag before opening the message detail for
            // this card's first message.
            RxView.clicks(binding.detailConfirmBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                binding.detailConfirmBtn.setEnabled(false);
                // ここで上位画面に遷移する前に合図を渡す。
                VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                modalContents(TelematicsMessageDetailFragment.newInstance(finalMessageSubject, deliveredDatetime, mailBodyValue), null);
                binding.detailConfirmBtn.setEnabled(true);
            });
            // アラートメッセージの閉じるボタン
            RxView.clicks(binding.alertCloseBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                // ここにアラートダイアログを表示する
                binding.alertCloseBtn.setEnabled(false);
                RxAlertDialog.showAlert(
                        TopTelematicsInusePageFragment.this.getActivity(),
                        null,
                        TopTelematicsInusePageFragment.this.getString(R.string.alert_message_operation_popup_message),
                        TopTelematicsInusePageFragment.this.getString(R.string.jp_yes),
                        TopTelematicsInusePageFragment.this.getString(R.string.jp_no),
                        false
                ).subscribe(button -> {
                    // Yes marks the message as read, refetches this contract's important messages
                    // and refreshes the caches. Contract vehicles ("0") go through
                    // updateUserInfoCache first, and others go straight to updateAlertCache with
                    // no users map. A message without a history ID is never sent.
                    if (button == RxAlertDialog.Button.Positive) {
                        // はいの場合は既読にする
                        if (TextUtils.isEmpty(messageHistoryId)) return;
                        RequestTelematicsNotificationMessageMarkAsRead request = new RequestTelematicsNotificationMessageMarkAsRead();
                        request.messageHistoryId = messageHistoryId;
                        ApiServiceManager.telematicsApi().NotificationMessage_MarkAsRead(request).subscribe(r2 -> {
                            if (r2.isSuccessful()) {
                                ApiServiceManager.telematicsApi().Top_GetNotificationMessagesImportant(vehicles2.telematicsContractId).subscribe(r3 -> {
                                    if (r3.isSuccessful()) {
                                        if ("0".equals(vehicles2.contractVehicleOrUsageVehicle)) {
                                            updateUserInfoCache(vehicles2, r3.body().data);
                                        } else {
                                            updateAlertCache(vehicles2, r3.body().data, null);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
                binding.alertCloseBtn.setEnabled(true);
            });
            ImageView helpBtn = (ImageView) binding.getRoot().findViewById(R.id.helpBtn);
            RxView.clicks(helpBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                helpBtn.setEnabled(false);
                initPopWindow(helpBtn);
                helpBtn.setEnabled(true);
            });

            // Small devices get fixed, smaller sp text sizes on the card's labels.
            if (((MyPageApplication) TopTelematicsInusePageFragment.this.getActivity().getApplication()).isSmallDevice()) {
                binding.vehicleListItemNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                binding.vehicleListItemOrderNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                binding.vehicleListItemMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                binding.alertViewDetailBtntxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                binding.alertViewAlertName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                binding.alertViewAlertSetsumei.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                binding.preRegistrationMessage3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                binding.preRegistrationMessage4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                getResources().getDimension(R.dimen.item_height_small);
            }

            // Each card gets a content description ending in its position, for example
            // vehicleListItemBtn_2 for the third card.
            binding.getRoot().setContentDescription("vehicleListItemBtn_"+position);

            return binding.getRoot();
        }
    }

    /**
     * Not an Android adapter: addAllChildView clears the grid, then inflates one view per menu
     * view model in list order, each from that model's own layout, and wires its label and click
     * target by menu kind.
     */
    private class GridLayoutCustomAdapter {
        private List<TopTelematicsMenuViewModel> objects;
        private LayoutInflater mInflater;
        private ViewGroup parentVehicle;

        public GridLayoutCustomAdapter(List<TopTelematicsMenuViewModel> vehicles, ViewGroup parentVehicle) {
            this.objects = vehicles;
            this.parentVehicle = parentVehicle;
            mInflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        private TopTelematicsMenuViewModel getItem(int position) {
            return this.objects.get(position);
        }

        /**
         * A single holder is reused for all items in addAllChildView. Each case reads only fields
         * that were set for the same item earlier in the same loop pass.
         */
        private class ViewHolder {
            Button button;
            TextView textView;

            View labelContainer;
            TextView unregisteredLabel;
            ImageView notificationMessageIcon;
            TextView wifiLabel;
            TextView connectedSafetyPackageMenuLabel;
            TextView premiumMenuLabel;
            TextView basicMenuLabel;
            TextView remoteMenuLabel;
        }

        public void addAllChildView(GridLayout layout) {
            layout.removeAllViews();
            ViewHolder holder = new ViewHolder();

            for (int i = 0; i < objects.size(); i++) {
                final TopTelematicsMenuViewModel item = getItem(i);
                final View view = mInflater.inflate(item.menulayoutId, parentVehicle, false);
                holder.button = view.findViewById(R.id.menu_btn);
                holder.textView = view.findViewById(R.id.menu_name);
                holder.labelContainer = view.findViewById(R.id.label_container);

                // 使うview初期化
                switch (item.menuItem) {
                    case UserRegistration:
                        holder.unregisteredLabel = holder.labelContainer.findViewById(R.id.menu_label_unregistered);
                        break;
                    case WifiDetail:
                        holder.wifiLabel = holder.labelContainer.findViewById(R.id.menu_label_wifi);
                        break;
                    case NotificationMessages:
                        holder.notificationMessageIcon = view.findViewById(R.id.notification_Mail_Icon);
                        break;
                }

                switch (item.menuItem) {
                    case UserRegistration:
                        // isContractVehicle chooses between the users-list and the release wording
                        // on the same button. The unregistered label shows when no users are
                        // registered.
                        if (item.isContractVehicle()) {
                            holder.textView.setText(R.string.telematics_menu_users_list);
                        } else {
                            holder.textView.setText(R.string.telematics_menu_users_release);
                        }
                        if (item.hasUsers()) {
                            holder.unregisteredLabel.setVisibility(View.GONE);
                        } else {
                            holder.unregisteredLabel.setVisibility(View.VISIBLE);
                        }
                        RxView.clicks(holder.button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                            TopTelematicsInusePageFragment.this.modalContents(
                                    TelematicsUsersListEditFragment.newInstance(item.getTelematicsContractId(), item.getContractVehicleOrUsageVehicle(), item.getNumberPlate(), item.getModelName(), item.getLogoResourceId()), null);
                        });
                        break;
                    case NotificationMessages:
                        // The mail icon marks a LOW first message on this vehicle.
                        if (item.isAlertLevelLow()) {
                            holder.notificationMessageIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.notificationMessageIcon.setVisibility(View.GONE);
                        }
                        RxView.clicks(holder.button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                            TopTelematicsInusePageFragment.this.modalContents(
                                    TelematicsMessageListFragment.newInstance(item.getTelematicsContractId(), item.getNumberPlate(), item.getModelName(), item.getLogoResourceId()), null);
                        });
                        break;
                    case WifiDetail:
                        String wifiLabelName = item.getWifiContractLabelName();
                        // An empty label name hides the label; any other name is shown as given.
                        if ("".equals(wifiLabelName)) {
                            holder.wifiLabel.setVisibility(View.GONE);
                        } else {
                            holder.wifiLabel.setVisibility(View.VISIBLE);
                            holder.wifiLabel.setText(wifiLabelName);
                        }
                        RxView.clicks(holder.button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                            // 契約車両か使用車両かに応じて遷移前の処理を変更する
                            if ("1".equals(item.getContractVehicleOrUsageVehicle())) {
                                TopTelematicsInusePageFragment.this.modalContents(
                                        TelematicsWifiContractStatusConfirmationFragment.newInstance(item.getTelematicsContractId()), null);
                            } else {
                                TopTelematicsInusePageFragment.this.callSubaruCarDeNetContractInfoGetAPI(item.getTelematicsContractId()).subscribe(r2 -> {
                                    if (r2.isSuccessful()) {
                                        // 成功時
                                        TopTelematicsInusePageFragment.this.modalContents(
                                                TelematicsWifiContractStatusConfirmationFragment.newInstance(item.getTelematicsContractId()), null);
                                    }
                                });
                            }
                        });
                        break;
                    case PackageDetail:
                        final LinearLayout labelParent = (LinearLayout) holder.labelContainer;
                        // One TextView is added per package label. The four known names get 11dip
                        // text, a bordered background and full width. Any other name keeps
                        // wrap-content size, the default text size and no background.
                        for (String labelName : item.getPackageContractLabelNames()) {
                            TextView label = new TextView(item.context);
                            label.setText(labelName);
                            label.setGravity(Gravity.CENTER);
                            label.setPadding(0, 0, 0, 0);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            switch (labelName) {
                                case "ベーシック":
                                    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                                    label.setBackgroundResource(R.drawable.bg_border_telematics_menu_label_basic);
                                    layoutParams = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    break;
                                case "プレミアム":
                                    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                                    label.setBackgroundResource(R.drawable.bg_border_telematics_menu_label_premium);
                                    layoutParams = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    );
                                    break;
                                case "つながる安心\nパッケージ":
                                    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                                    label.setBackgroundResource(R.drawable.bg_border_telematics_menu_label_connected_safety_package);
                                    label.setLineSpacing(0, 1f);
                                    layoutParams = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    );
                                    break;
                                case "リモート":
                                    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                                    label.setBackgroundResource(R.drawable.bg_border_telematics_menu_label_remote);
                                    layoutParams = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    );
                                    break;
                            }
                            // The 3 px margin above and below each label is in raw pixels, not dp.
                            layoutParams.setMargins(0, 3, 0, 3);
                            label.setLayoutParams(layoutParams);
                            label.setTextColor(item.context.getResources().getColor(R.color.button_text_white));
                            label.setTypeface(null, Typeface.BOLD);
                            labelParent.addView(label);
                        }

                        RxView.clicks(holder.button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                            TopTelematicsInusePageFragment.this.modalContents(
                                    TelematicsContractStatusConfirmationFragment.newInstance(item.getTelematicsContractId(), item.getNumberPlate(), item.getModelName(), item.getLogoResourceId()), null);
                        });
                        break;
                    case WifiRegistration:
                        RxView.clicks(holder.button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                            // Opens plan selection only after the contract-info call succeeds; a
                            // failed call opens nothing.
                            TopTelematicsInusePageFragment.this.callSubaruCarDeNetContractInfoGetAPI(item.getTelematicsContractId()).subscribe(r2 -> {
                                if (r2.isSuccessful()) {
                                    TopTelematicsInusePageFragment.this.modalContents(
                                            TelematicsWifiPlanSelectionFragment.newInstance(item.getTelematicsContractId()), null);
                                }
                            });
                        });
                        break;
                    case PackageUpdate:
                        RxView.clicks(holder.button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                            TopTelematicsInusePageFragment.this.modalContents(
                                    TelematicsSelectOptionPackageFragment.newInstance(item.getTelematicsContractId(), item.getNumberPlate(), item.getModelName(), item.getLogoResourceId()), null);
                        });
                        break;
                    case ContractorDetail:
                        if (item.isContractVehicle()) {
                            holder.textView.setText(R.string.telematics_menu_contractor);
                        } else {
                            holder.textView.setText(R.string.telematics_menu_registration_information);
                        }
                        RxView.clicks(holder.button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                            TopTelematicsInusePageFragment.this.modalContents(
                                    TelematicsContractorAccountDetailFragment.newInstance(item.getTelematicsContractId()), null);
                        });
                        break;
                }

                // Undefined row and column specs let the grid place the items in order. Width 0
                // with column weight 1 splits the row width equally between the columns.
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                lp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED);
                lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                lp.width = 0;
                lp.bottomMargin = 5;
                view.setLayoutParams(lp);
                layout.addView(view);
            }
        }
    }

    /**
     * Binds the no-data row layout. VehicleAdapter gives it a one-element list holding an empty
     * object, so exactly one placeholder row appears.
     */
    private class AlertAndServiceUsageDummyAdapter extends ArrayAdapter<TelematicsAlertAndServiceUsages> {

        public AlertAndServiceUsageDummyAdapter(List<TelematicsAlertAndServiceUsages> alertAndServiceUsages) {
            super(getActivity(), 0, alertAndServiceUsages);
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ListItemTelematicsNotificationNodataBinding binding;
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()), R.layout.list_item_telematics_notification_nodata, parent, false);
            }

            final TelematicsAlertAndServiceUsages alertAndServiceUsages = getItem(position);
            TopTelematicsNotificationViewModel model = new TopTelematicsNotificationViewModel(getContext(), alertAndServiceUsages);
            binding.setViewModel(model);

            return binding.getRoot();
        }
    }

    /**
     * Binds one alert-history row. Each row opens the full history for the vehicle at selectedRow,
     * read at bind time, because only the selected type-1 card shows this list.
     */
    private class AlertAndServiceUsageAdapter extends ArrayAdapter<TelematicsAlertAndServiceUsages> {

        public AlertAndServiceUsageAdapter(List<TelematicsAlertAndServiceUsages> alertAndServiceUsages) {
            super(getActivity(), 0, alertAndServiceUsages);
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ListItemTelematicsNotificationBinding binding;
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()), R.layout.list_item_telematics_notification, parent, false);
            }

            final TelematicsAlertAndServiceUsages alertAndServiceUsages = getItem(position);
            TopTelematicsNotificationViewModel model = new TopTelematicsNotificationViewModel(getContext(), alertAndServiceUsages);
            binding.setViewModel(model);
            final TelematicsCarDataInUse item = vehicles.get(selectedRow);
            int logoResourcesID = 0;
            // Same logo choice as the card: the plain logo for vehicles without an order number
            // and the _black one otherwise. getLogoResources memoizes the lookup.
            if (TextUtils.isEmpty(item.orderNumber)) {
                logoResourcesID = getLogoResources(item.modelName, item.model, item.grade, 1);
            } else {
                logoResourcesID = getLogoResources(item.modelName, item.model, item.grade, 2);
            }
            final int finalLogoResourcesID = logoResourcesID;

            RxView.clicks(binding.getRoot()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(r -> {
                binding.getRoot().setEnabled(false);
                //アラート履歴ページに遷移する
                modalContents(
                        TelematicsAlertAndServiceUsageFragment.newInstance(item.telematicsContractId, item.numberPlate, item.modelName, finalLogoResourcesID),
                        null
                );
                binding.getRoot().setEnabled(true);
            });

            if (((MyPageApplication) TopTelematicsInusePageFragment.this.getActivity().getApplication()).isSmallDevice()) {
                binding.alertListName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.alertListDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            }

            // Rows are described alertHistoryListItemBtn_0, _1 and so on by position.
            binding.getRoot().setContentDescription("alertHistoryListItemBtn_"+position);

            return binding.getRoot();
        }
    }

    /**
     * Shows the re-consent panel: it pads the panel above the navigation bar, sets the reason
     * wording and lists each target's number plate with its sorted package names. The confirm
     * button then opens the matching re-consent screen.
     */
    private void showConsentTargetView(String reasonCd, List<TelematicsConsentTargetInfo.ConsentTargetInfo> consentTargetInfoList) {
        LinearLayout layout = (LinearLayout) getView().findViewById(R.id.consentTargetView);
        layout.setVisibility(View.VISIBLE);
        // The margin is read once, before the listener is set. Repeated inset dispatches therefore
        // add the navigation-bar inset to the original value instead of stacking. Example: a 16 px
        // default with a 48 px bar gives 64 px, and a later dispatch with the same bar leaves it
        // at 64.
        int defaultMarginBottom = ((ViewGroup.MarginLayoutParams) layout.getLayoutParams()).bottomMargin;
        // Asks for a fresh inset dispatch so the listener below gets a pass with the current
        // navigation-bar size.
        ViewCompat.requestApplyInsets(layout);
        ViewCompat.setOnApplyWindowInsetsListener(getView(), (v, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // ナビゲーションバーの高さ分、layoutのbottomMarginを設定する
            ViewGroup.MarginLayoutParams defaultlp = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            int targetBottomMargin = defaultMarginBottom + systemInsets.bottom;
            if (defaultlp.bottomMargin != targetBottomMargin) {
                defaultlp.bottomMargin = targetBottomMargin;
                layout.setLayoutParams(defaultlp);
            }
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        setWording(reasonCd);
        LinearLayout targetListView = (LinearLayout) getView().findViewById(R.id.consentTargetListView);
        int count = 0;
        // Each consent target adds a number-plate row, padded with four spaces on both sides and
        // described numberPlateLabel_0, _1 and so on, followed by its package names.
        for (TelematicsConsentTargetInfo.ConsentTargetInfo consentTargetInfo : consentTargetInfoList) {
            View include = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.list_item_telematics_consent_target_number_plate, null, false);
            TextView numberPlateTextView = include.findViewById(R.id.consentTargetNumberPlate);
            numberPlateTextView.setText("    " + consentTargetInfo.numberPlate + "    ");
            numberPlateTextView.setContentDescription("numberPlateLabel_"+count);
            count += 1;
            targetListView.addView(include, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Sorts the target's own package list in place by ascending sort number before the
            // names are added.
            Collections.sort(consentTargetInfo.packageNameList, new Comparator<TelematicsConsentTargetInfo.PackageName>() {
                @Override
                public int compare(TelematicsConsentTargetInfo.PackageName o1, TelematicsConsentTargetInfo.PackageName o2) {
                    return Integer.compare(o1.getPackageSortNumber(), o2.getPackageSortNumber());
                }
            });
            for (TelematicsConsentTargetInfo.PackageName pack : consentTargetInfo.packageNameList) {
                TextView view = new TextView(getActivity());
                view.setText(pack.packageName);
                view.setLineSpacing(0, (float) 0.8);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 20 px on the left, top and right and none below, so each name sits 20 px under
                // the previous view.
                int p = 20;
                // 左上右下
                params.setMargins(p, p, p, 0);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                targetListView.addView(view, params);
            }
        }

        Button confirmButton = (Button) getView().findViewById(R.id.confirmButton);
        RxView.clicks(confirmButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(r -> {
                    confirmButton.setEnabled(false);
                    // Terms of use opens the terms re-consent screen, and privacy policy alone or
                    // together with terms opens the privacy re-consent screen. Any other type does
                    // nothing.
                    if (this.consentTargetType == ConsentTargetType.termsOfUse.getConsentTargetType()) {
                        modalContents(TelematicsTermsOfUseReConsentFragment.newInstance(), null);
                    } else if (this.consentTargetType == ConsentTargetType.privacyPolicy.getConsentTargetType()
                            || this.consentTargetType == ConsentTargetType.privacyPolicyAndTermsOfUse.getConsentTargetType()) {
                        modalContents(TelematicsPrivacyPolicyReConsentFragment.newInstance(), null);
                    }
                    confirmButton.setEnabled(true);
                });
    }

    @Override
    public void onDestroyView() {
        // Drops the references to views that belong to the destroyed view. The static caches and
        // the survey list stay for the next instance.
        super.onDestroyView();
        scrollView = null;
        hiddenView = null;
        listView = null;
        listView2 = null;
    }

    /**
     * Reason "1" or "2" picks the changed-terms text. Any other code leaves the layout's own text.
     * The necessity text is always set.
     */
    private void setWording(String reasonCd) {
        TextView changedView = (TextView) getView().findViewById(R.id.re_consent_description_for_changed_terms);
        if ("1".equals(reasonCd)) {
            changedView.setText(R.string.telematics_top_re_consent_description_for_changed_terms_1);
        } else if ("2".equals(reasonCd)) {
            changedView.setText(R.string.telematics_top_re_consent_description_for_changed_terms_2);
        }

        TextView necessityView = (TextView) getView().findViewById(R.id.re_consent_description_for_necessity);
        necessityView.setText(R.string.telematics_top_re_consent_description_for_necessity);
    }

    /**
     * User list for one contract. A non-empty list counts as "has users" in the users map.
     */
    private Observable<Response<ResponceUserDetailGetUsers>> callGetUsersApi(String contractId) {
        return ApiServiceManager.telematicsApi().userDetail_getUsers(contractId);
    }

    /**
     * Issues a temporary contract ID, which the add-vehicle flow passes on to the consent screen.
     */
    private Observable<Response<ResponceTemporaryTelematicsContractId>> callTemporaryTelematicsContractIdGetAPI() {
        return ApiServiceManager.telematicsApi().ContractRegistration_TemporaryTelemaContractRegistration();
    }

    /**
     * Contract-info call that must succeed before the wifi screens open for a vehicle that is not
     * "1".
     */
    private Observable<Response<ResponseTelematicsSubaruCarDeNetContractInfo>> callSubaruCarDeNetContractInfoGetAPI(String contractID) {
        return ApiServiceManager.telematicsApi().ContractRegistration_SubaruCarDeNetContractInfo(contractID);
    }

    /**
     * Shows the full email passed in, in a focusable popup that an outside touch dismisses. The
     * window is kept in popWindow.
     */
    private void showSubaruIdPopup(View view, String subaryID) {
        View popupView = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_popup_subaruid, null, false);
        this.popWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        this.popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popWindow.setOutsideTouchable(true);
        TextView popupTitle = popupView.findViewById(R.id.popupTitle);
        TextView subaruIdFullText = popupView.findViewById(R.id.subaruIdFullText);
        subaruIdFullText.setText(subaryID);
        this.popWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL, -100, -100);
    }

    /**
     * The result of this call decides in onViewCreated whether the normal page or the consent
     * panel is shown.
     */
    private Observable<Response<ResponseTelematicsConsentTargetList>> callGetConsentTargetList() {
        return ApiServiceManager.telematicsApi().TermsOfUse_GetConsentTargetList();
    }

}
