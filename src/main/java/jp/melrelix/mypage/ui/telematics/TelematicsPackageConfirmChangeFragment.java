/*
 * Loads a telematics package's details for the contract and package-contract IDs passed in
 * arguments, then fills a data-bound screen with the package name, end date, fees, a function list
 * and action buttons. newInstance stores the values in a Bundle, and onCreateView reads the two
 * IDs before calling the API. The success callback sets text and visibility by vehicle group,
 * package type, contract authority and several flags. Click subscriptions open the unsubscribe or
 * deletion screens or an app URL. The nested adapter draws one row per function name plus a final
 * link row, and the number plate, model name and request code are read back only to pass on to the
 * deletion screen.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.PackageType;
import jp.melrelix.mypage.api.code.UserType;
import jp.melrelix.mypage.api.code.VehicleGroup;
import jp.melrelix.mypage.api.model.TelematicsPackageConfirmChangeInfo;
import jp.melrelix.mypage.api.model.TelematicsPackageService;
import jp.melrelix.mypage.api.response.ResponseTelematicsPackageConfirmChangeInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsPackageConfirmChangeBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsPackageServiceBinding;

import retrofit2.Response;

import rx.Observable;

// パッケージ画面
@BaseActivity.ActionBarTitle(R.string.telematics_package_confirm_change_header)
public class TelematicsPackageConfirmChangeFragment extends BaseFragment {
    /**
     * Keys shared by newInstance and the argument reads in onCreateView and the option-delete
     * handler; each value must be read with the same key it was stored under.
     */
    private static final String ARG_KEY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TELEMATICS_CONTRACT_ID";
    private static final String ARG_KEY_PACKAGE_CONTRACT_ID = "ARG_KEY_PACKAGE_CONTRACT_ID";
    private static final String ARG_KEY_MODELNAME = "ARGS_KEY_MODELNAME";
    private static final String ARG_KEY_RESID = "ARGS_KEY_RESID";
    private static final String ARG_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";

    //アイテム
    private String telematicsContractId = "";  //テレマ契約ID
    /**
     * Both IDs start empty and are overwritten from the arguments in onCreateView;
     * Bundle.getString returns null for a key that was never put.
     */
    private String telematicsPackageContractId = "";  //テレマパッケージ契約ID


    /**
     * Stays null until the first successful API response, then holds its data; the display list
     * built from it is kept in this object.
     */
    private TelematicsPackageConfirmChangeInfo telematicsPackageConfirmChangeInfo;

    public static TelematicsPackageConfirmChangeFragment newInstance() {
        return new TelematicsPackageConfirmChangeFragment();
    }

    /**
     * The requestCode int goes under the RESID key and the plate string under the NUMBERPLATE key;
     * the option-delete handler reads all five back in a different parameter order for the
     * deletion screen.
     */
    public static TelematicsPackageConfirmChangeFragment newInstance(String telematicsContractId,
                                                             String telematicsPackageContractId,
                                                             String vhcl_name_numberPlate, String modelName, int requestCode) {
        final TelematicsPackageConfirmChangeFragment fragment = new TelematicsPackageConfirmChangeFragment();

        final Bundle args = new Bundle();
        args.putString(ARG_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);
        args.putString(ARG_KEY_PACKAGE_CONTRACT_ID, telematicsPackageContractId);
        args.putString(ARG_KEY_MODELNAME, modelName);
        args.putInt(ARG_KEY_RESID, requestCode);
        args.putString(ARG_KEY_NUMBERPLATE, vhcl_name_numberPlate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        final FragmentTelematicsPackageConfirmChangeBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_telematics_package_confirm_change,
                container,
                false);

        // These must be set before the API call on the next step, since the call method reads
        // these fields rather than taking parameters.
        telematicsContractId = getArguments().getString(ARG_KEY_TELEMATICS_CONTRACT_ID);
        telematicsPackageContractId = getArguments().getString(ARG_KEY_PACKAGE_CONTRACT_ID);

        // bindUntilEvent(DESTROY_VIEW) ends the subscription when the view is destroyed, so a late
        // response does not write to a binding whose view is gone; wholeLayout is made visible
        // only at the end of the successful branch.
        callContractRegistrationGetPackageConfirmChnageInfo().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response -> {
            if (response.isSuccessful()) {
                telematicsPackageConfirmChangeInfo = response.body().data;

                binding.packageName.setText(telematicsPackageConfirmChangeInfo.packageInfoObject.packageName);
                binding.packageContractEndDate.setText(telematicsPackageConfirmChangeInfo.packageInfoObject.contractEndDate);
                // The current fee fills both the normal price and the before-revision price, and
                // the next fee fills the after-revision price; the fee comparison further down
                // decides which of these layouts is shown.
                binding.packagePrice.setText(telematicsPackageConfirmChangeInfo.packageInfoObject.currentPackagefee);
                binding.afterPackageRevisionPrice.setText(telematicsPackageConfirmChangeInfo.packageInfoObject.nextPackagefee);
                binding.beforePackageRevisionPrice.setText(telematicsPackageConfirmChangeInfo.packageInfoObject.currentPackagefee);
                binding.normalPriceLabel.setText(telematicsPackageConfirmChangeInfo.packageInfoObject.priceLabel);
                binding.afterNormalPriceLabel.setText(telematicsPackageConfirmChangeInfo.packageInfoObject.priceLabel);
                binding.beforeNormalPriceLabel.setText(telematicsPackageConfirmChangeInfo.packageInfoObject.priceLabel);

                // T19Jマウント時
                if (telematicsPackageConfirmChangeInfo.vehicleGroup.equals(VehicleGroup.T19J.getApiCode())) {
                    // 共通
                    binding.packageTitle.setVisibility(View.GONE);
                    // For T19J the per-type delete buttons, the title, the app download button and
                    // belowLayout are all hidden, and the single btnDeletePackage replaces the
                    // base and option delete buttons.
                    binding.btnDeleteOptionpkg.setVisibility(View.GONE);
                    binding.btnDeleteBasepkg.setVisibility(View.GONE);
                    binding.btnDownloadApp.setVisibility(View.GONE);
                    binding.belowLayout.setVisibility(View.GONE);
                    binding.scrollView.setBackground(null);

                    // 固有
                    binding.packageNameT23JLayout.setVisibility(View.GONE);
                    binding.packageNameT19.setText(telematicsPackageConfirmChangeInfo.packageInfoObject.packageName);
                    binding.packageNameT19JLayout.setVisibility(View.VISIBLE);
                    // contractAuthority is compared with the Contractor API code, so any other
                    // authority hides the T19J delete button.
                    if (telematicsPackageConfirmChangeInfo.contractAuthority.equals(UserType.Contractor.getApiCode())) {
                        binding.btnDeletePackage.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnDeletePackage.setVisibility(View.GONE);
                    }
                }
                // T19J以外
                else {
                    // Outside T19J the combined delete button is always hidden; what shows instead
                    // depends on the package type.
                    binding.btnDeletePackage.setVisibility(View.GONE);

                    // A base package gets the base title and, for a contractor, the base delete
                    // button; an option package gets the option title and option button; any other
                    // type leaves the title and both buttons as they were.
                    if (telematicsPackageConfirmChangeInfo.packageInfoObject.packageType.equals(PackageType.BasePackage.getApiCode())) {
                        binding.packageTitle.setText(getResources().getString(R.string.base_package));
                        if (telematicsPackageConfirmChangeInfo.contractAuthority.equals(UserType.Contractor.getApiCode())) {
                            binding.btnDeleteBasepkg.setVisibility(View.VISIBLE);
                        }
                    } else if (telematicsPackageConfirmChangeInfo.packageInfoObject.packageType.equals(PackageType.OptionPackage.getApiCode())) {
                        binding.packageTitle.setText(getResources().getString(R.string.option_package));
                        if (telematicsPackageConfirmChangeInfo.contractAuthority.equals(UserType.Contractor.getApiCode())) {
                            binding.btnDeleteOptionpkg.setVisibility(View.VISIBLE);
                        }
                    }
                    //アプリダウンロードのフラグ
                    if (telematicsPackageConfirmChangeInfo.packageInfoObject.remotePackageFlag.equals(true)) {
                        binding.btnDownloadApp.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnDownloadApp.setVisibility(View.GONE);
                    }
                    // Contractor with a remote package: belowLayout gets full width and weight 1.
                    // User without a remote package: belowLayout is hidden. Every other pairing
                    // leaves belowLayout's params and visibility unchanged.
                    if (telematicsPackageConfirmChangeInfo.contractAuthority.equals(UserType.Contractor.getApiCode())
                            && telematicsPackageConfirmChangeInfo.packageInfoObject.remotePackageFlag.equals(true)) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1);
                        binding.belowLayout.setLayoutParams(lp);
                    } else if (telematicsPackageConfirmChangeInfo.contractAuthority.equals(UserType.User.getApiCode()) &&
                            telematicsPackageConfirmChangeInfo.packageInfoObject.remotePackageFlag.equals(false)) {
                        binding.belowLayout.setVisibility(View.GONE);
                    }

                }

                // 無料期間終了フラグが立っている場合
                if (telematicsPackageConfirmChangeInfo.packageInfoObject.packageFreeTermEndFlag) {

                    // When the free term has ended, the icon shows and the announcement is hidden
                    // whatever the vehicle group.
                    binding.freePeriodIcon.setVisibility(View.VISIBLE);
                    binding.updateAnnouncement.setVisibility(View.GONE);

                } else {
                    binding.freePeriodIcon.setVisibility(View.GONE);
                    // T23J shows the announcement with its layout text; T19J swaps in its own text
                    // and shows it only under the condition below; other groups change nothing
                    // here.
                    if (telematicsPackageConfirmChangeInfo.vehicleGroup.equals(VehicleGroup.T23J.getApiCode())) {
                        binding.updateAnnouncement.setVisibility(View.VISIBLE);
                    }
                    // T19Jの場合
                    else if (telematicsPackageConfirmChangeInfo.vehicleGroup.equals(VehicleGroup.T19J.getApiCode())) {

                        // T19J継続意思確認済みユーザーのみ表示（自動解約対象の場合は表示しない）
                        if (telematicsPackageConfirmChangeInfo.packageInfoObject.contractContinueIntentConfirmed
                            && !telematicsPackageConfirmChangeInfo.packageInfoObject.autoUnsubscribeTarget) {
                            // Reached only when continuation is confirmed and the package is not
                            // an auto-unsubscribe target; otherwise the announcement keeps its
                            // layout visibility.
                            binding.updateAnnouncementText.setText(getResources().getString(R.string.telematics_package_confirm_change_T19J_announcement));
                            binding.updateAnnouncement.setVisibility(View.VISIBLE);
                        }

                    }
                }

                // パッケージ更新による価格変更
                if (!telematicsPackageConfirmChangeInfo.packageInfoObject.currentPackagefee.equals
                        (telematicsPackageConfirmChangeInfo.packageInfoObject.nextPackagefee)) {
                    // Fees are compared as strings. For example, current "1,100" and next "1,320"
                    // differ, so the before and after revision layouts show; equal text shows only
                    // the normal price layout.
                    binding.normalPriceLayout.setVisibility(View.GONE);
                    binding.afterPriceRevisionLayout.setVisibility(View.VISIBLE);
                    binding.beforePriceRevisionLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.normalPriceLayout.setVisibility(View.VISIBLE);
                    binding.afterPriceRevisionLayout.setVisibility(View.GONE);
                    binding.beforePriceRevisionLayout.setVisibility(View.GONE);
                }

                // 機能名リストから表示用リストを作成
                telematicsPackageConfirmChangeInfo.packageInfoObject.packageFunctionList = new ArrayList<>();
                // The list is rebuilt from scratch on each response: one row per function name,
                // then one link row. Three names give four rows.
                for (String telemaFunctionName : telematicsPackageConfirmChangeInfo.packageInfoObject.telemaFunctionName) {
                    // Constructor order is (intro URL, URL display name, function name, POI flag),
                    // so function rows carry empty URL fields and a false flag, which is how the
                    // adapter tells them from the link row.
                    TelematicsPackageService serviceItem = new TelematicsPackageService("", "", telemaFunctionName,false);
                    telematicsPackageConfirmChangeInfo.packageInfoObject.packageFunctionList.add(serviceItem);
                }
                // パッケージのURL
                TelematicsPackageService serviceItem = new TelematicsPackageService(telematicsPackageConfirmChangeInfo.packageInfoObject.packageIntroUrl,
                        telematicsPackageConfirmChangeInfo.packageInfoObject.packageIntroUrlDispName, "",telematicsPackageConfirmChangeInfo.packageInfoObject.sendPoiMessageDisplayFlag);
                // The link row is always appended, even when the function name list is empty.
                telematicsPackageConfirmChangeInfo.packageInfoObject.packageFunctionList.add(serviceItem);

                ListView serviceList = binding.packageServiceList;
                //ListView可変設定
                if (telematicsPackageConfirmChangeInfo.packageInfoObject.sendPoiMessageDisplayFlag) {
                    // The list height is set by hand to fit every row plus its divider. For
                    // example, 4 rows at 48px with 1px dividers give 4*48 + 4*1 = 196, plus the
                    // POI message height when the flag is set; the int cast truncates any
                    // fraction.
                    serviceList.getLayoutParams().height = (int) (telematicsPackageConfirmChangeInfo.packageInfoObject.packageFunctionList.size() * getResources().getDimension(R.dimen.telematics_service_packagelist_item_height)
                            + telematicsPackageConfirmChangeInfo.packageInfoObject.packageFunctionList.size() * serviceList.getDividerHeight()
                            + getResources().getDimension(R.dimen.telematics_service_packagelist_sendpoi_message_height));
                } else {
                    serviceList.getLayoutParams().height = (int) (telematicsPackageConfirmChangeInfo.packageInfoObject.packageFunctionList.size() * getResources().getDimension(R.dimen.telematics_service_packagelist_item_height)
                            + telematicsPackageConfirmChangeInfo.packageInfoObject.packageFunctionList.size() * serviceList.getDividerHeight());

                }
                // The context and layout arguments passed here are ignored by the adapter
                // constructor, which calls super with getActivity() and 0.
                serviceList.setAdapter(new ServiceListViewAdapter(getActivity(), R.layout.list_item_telematics_package_service, telematicsPackageConfirmChangeInfo.packageInfoObject.packageFunctionList));
                // Making the ListView non-focusable keeps it from taking focus from the rest of
                // the screen.
                serviceList.setFocusable(false);

                // package全体のLinearLayout表示
                binding.wholeLayout.setVisibility(View.VISIBLE);
            }
        });

        //★★★★★ベースパッケージ削除ボタン★★★★★
        RxView.clicks(binding.btnDeleteBasepkg)
                .throttleFirst(500, TimeUnit.MILLISECONDS) //連打対策
                .subscribe(v -> {
                    // The button is disabled while the confirmation is raised and re-enabled in
                    // the same handler right after subscribing to the dialog; only a Positive
                    // answer reaches the unsubscribe screen.
                    binding.btnDeleteBasepkg.setEnabled(false);
                    RxAlertDialog.showAlert(getActivity(),
                            null,
                            getString(R.string.telematics_package_confirm_change_message2),
                            getString(R.string.jp_yes),
                            getString(R.string.jp_no))
                            .filter(b -> b == RxAlertDialog.Button.Positive)
                            //選択されたボタン
                            .subscribe(button -> {
                                //遷移処理
                                pushContents(TelematicsUnsubscribeFragment.newInstance(telematicsContractId), null);
                            });
                    binding.btnDeleteBasepkg.setEnabled(true);
                });

        //★★★★★テレマサービス解約ボタン★★★★★
        RxView.clicks(binding.btnDeletePackage)
                .throttleFirst(500, TimeUnit.MILLISECONDS) //連打対策
                .subscribe(v -> {
                    // Unlike base package deletion, the T19J delete goes straight to the
                    // unsubscribe screen with no confirmation dialog.
                    binding.btnDeletePackage.setEnabled(false);

                    //遷移処理
                    pushContents(TelematicsUnsubscribeFragment.newInstance(telematicsContractId), null);
                    binding.btnDeletePackage.setEnabled(true);
                });

        //★★★★★オプションパッケージ削除ボタン★★★★★
        RxView.clicks(binding.btnDeleteOptionpkg)
                .throttleFirst(500, TimeUnit.MILLISECONDS) //連打対策
                .subscribe(v -> {
                    // Passes both contract IDs and the three forwarded arguments to the deletion
                    // confirmation screen.
                    binding.btnDeleteOptionpkg.setEnabled(false);

                    //遷移処理
                    //packageIdを渡す
                    pushContents(TelematicsPackageDeletionConfirmationFragment.newInstance(telematicsContractId,telematicsPackageContractId,getArguments().getString(ARG_KEY_NUMBERPLATE), getArguments().getString(ARG_KEY_MODELNAME), getArguments().getInt(ARG_KEY_RESID)), null);
                    binding.btnDeleteOptionpkg.setEnabled(true);
                });

        //★★★★★アプリダウンロードボタン★★★★★
        RxView.clicks(binding.btnDownloadApp)
                .throttleFirst(1500, TimeUnit.MILLISECONDS) //連打対策
                .subscribe(v -> {
                    binding.btnDownloadApp.setEnabled(false);

                    //遷移処理
                    MyPageApplication.sharedActivityContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.remote_application_url))));
                    binding.btnDownloadApp.setEnabled(true);
                });

        return binding.getRoot();
    }


    /**
     * パッケージ画面取得API
     *
     * @return rx.Observable
     */
    private Observable<Response<ResponseTelematicsPackageConfirmChangeInfo>> callContractRegistrationGetPackageConfirmChnageInfo() {
        // Reads the ID fields at call time, so it depends on onCreateView having filled them
        // first.
        return ApiServiceManager.telematicsApi()
                .ContractRegistration_GetPackageConfirmChangeInfo(
                        telematicsContractId,
                        telematicsPackageContractId
                );
    }


    /**
     * Inner class, so it uses the enclosing fragment's getActivity() and relies on the row flags
     * set when the list was built.
     */
    private class ServiceListViewAdapter extends ArrayAdapter<TelematicsPackageService> {
        public ServiceListViewAdapter(Context context, int resource, List<TelematicsPackageService> objects) {
            super(getActivity(), 0, objects);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            final ListItemTelematicsPackageServiceBinding binding;

            // A recycled row view is rebound instead of inflated. Visibility set on an earlier
            // item is not reset here.
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.list_item_telematics_package_service, parent, false);
            }

            final TelematicsPackageService item = getItem(position);
            // A function row, marked by its non-empty function name, shows that name with a "・"
            // bullet prefix.
            if (!item.telemaFunctionName.equals("")) {
                // サービスの機能名
                String serviceFunctionName = "・" + item.telemaFunctionName;
                binding.packageIntroUrlFunctionName.setText(serviceFunctionName);
            }
            // Only the link row has a non-empty display name; function rows fall to the else
            // branch, which hides the URL text.
            if (!item.packageIntroUrlDispName.equals("")) {
                // サービスのURL
                binding.packageIntroUrl.setText(item.packageIntroUrlDispName);
                binding.setViewModel(item);
                // The display text itself is compiled as the pattern, so the whole label matches
                // and becomes one link. The transform filter returns the intro URL, and since that
                // value is also the scheme prefix, Linkify does not prepend it again, so the link
                // opens the intro URL.
                Pattern p = Pattern.compile(binding.packageIntroUrl.getText().toString());
                String scheme = item.packageIntroUrl;
                Linkify.addLinks(binding.packageIntroUrl, p, scheme, null, new Linkify.TransformFilter() {
                    @Override
                    public String transformUrl(Matcher match, String url) {
                        return scheme;
                    }
                });
                // The link row hides the function-name text, so only the link and the optional POI
                // message appear.
                binding.packageIntroUrlFunctionName.setVisibility(View.GONE);
                // Function rows are built with a false flag, so the POI message can show only on
                // the link row, matching the extra height added to the list.
                if (item.sendPoiMessageDisplayFlag) {
                    // POIメッセージ表示
                    binding.sendPoiMessage.setVisibility(View.VISIBLE);
                }

            } else {
                // サービスのURLがない場合
                binding.packageIntroUrl.setVisibility(View.GONE);
            }

            return binding.getRoot();
        }
    }
}
