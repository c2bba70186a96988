/*
 * Shows a telematics terms-of-use screen whose kind comes from an integer argument: pre-contract,
 * post-contract, or a special commercial code page. onCreateView picks the action bar title and
 * requests the terms data once. It sorts the nested response lists in place, then either loads the
 * commercial-law page into a WebView or fills a RecyclerView of package-constitution cards. Each
 * card nests ListViews of car lines (with their models) and packages (with their terms entries),
 * and expands or collapses through the Animations helpers while its open state is kept in the
 * card's view model. Tapping a terms link opens a single WebView popup, tracked by popupWindowFlag
 * and dismissed by its close button or in onDestroyView.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.DisplayType;
import jp.melrelix.mypage.api.code.TermsType;
import jp.melrelix.mypage.api.model.TelematicsTermsOfCarLineInfo;
import jp.melrelix.mypage.api.model.TelematicsTermsOfMainInfo;
import jp.melrelix.mypage.api.model.TelematicsTermsOfModelInfo;
import jp.melrelix.mypage.api.model.TelematicsTermsOfPackageConstitutionInfo;
import jp.melrelix.mypage.api.model.TelematicsTermsOfPackageInfo;
import jp.melrelix.mypage.api.model.TelematicsTermsOfServiceInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsTermsPackage;
import jp.melrelix.mypage.databinding.FragmentTelematicsTermsOfUseBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsTermsOfUseCarLineItemBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsTermsOfUseInsideItemBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsTermsOfUseModelItemBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsTermsOfUsePackageItemBinding;
import jp.melrelix.mypage.ui.telematics.viewmodel.TermsOfUsePackageConstitutionItemViewModel;

import retrofit2.Response;

import rx.Observable;

/**
 * The terms kind is fixed per instance by the argument written in newInstance and read again on
 * each onCreateView.
 */
@Tracker.TrackScreen("telematics|telematicsConsentConfirmation")
public class TelematicsTermsOfUseDisplayScreenFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the terms kind and onCreateView reads it back.
     */
    private static final String ARGS_KEY_TELEMA_TERMS_TYPE = "ARGS_KEY_TELEMA_TERMS_TYPE";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
     */
    private FragmentTelematicsTermsOfUseBinding mBinding;

    /**
     * Response payload whose lists are sorted in place, so every adapter built from it sees
     * ascending sort order.
     */
    private TelematicsTermsOfMainInfo telematicsTermsOfMainInfo;
    /**
     * One view model per package constitution in sorted order. TermsItemAdapter and the arrow
     * click handler in TermsItemVH both use this list, and the handler looks items up by adapter
     * position, so both must see the same list object.
     */
    private List<TermsOfUsePackageConstitutionItemViewModel> packageConstitutionItemViewModelList;
    /**
     * Overwritten in onCreateView by the argument value before any use.
     */
    private int displayTelemaTermsType = 5;
    /**
     * Decimal text of displayTelemaTermsType. It is compared with DisplayType API codes to choose
     * the title, the page branch and which file path a terms link opens.
     */
    private String terms;

    /**
     * True while the popup is shown. It blocks a second popup and tells onDestroyView whether to
     * dismiss.
     */
    private boolean popupWindowFlag;
    private PopupWindow popupWindow;

    /**
     * Held only between a successful response and onDestroyView.
     */
    private RecyclerView recyclerView;

    /**
     * フラグメントインスタンスを生成.
     *
     * @param displayTypeString 表示する利用規約の種類
     * @return フラグメントインスタンス
     */
    public static TelematicsTermsOfUseDisplayScreenFragment newInstance(Integer displayTypeString) {
        TelematicsTermsOfUseDisplayScreenFragment fragment = new TelematicsTermsOfUseDisplayScreenFragment();
        Bundle args = new Bundle();
        // putInt unboxes the Integer, so a null argument throws NullPointerException here.
        args.putInt(ARGS_KEY_TELEMA_TERMS_TYPE, displayTypeString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the root is returned from this method and the fragment
        // framework attaches it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_terms_of_use, container, false);

        //表示する利用規約の種類を受け取る
        Bundle bundle = getArguments();
        // Relies on the arguments set by newInstance; a fragment created another way would have no
        // bundle to read.
        displayTelemaTermsType = bundle.getInt(ARGS_KEY_TELEMA_TERMS_TYPE);
        terms = String.valueOf(displayTelemaTermsType);
        //ActionBarに各利用規約のタイトルを表示
        if (terms.equals(DisplayType.PreContractDocument.getApiCode())) {
            getActivity().setTitle(R.string.terms_pre);
        } else if (terms.equals(DisplayType.PostContractDocument.getApiCode())) {
            getActivity().setTitle(R.string.terms_aft);
        } else if (terms.equals(DisplayType.SpecialCommercialCode.getApiCode())) {
            getActivity().setTitle(R.string.terms_com);
        } else {
            // Any code other than the three DisplayType codes falls back to the pre-contract
            // title.
            getActivity().setTitle(R.string.terms_pre);
        }
        // The subscription ends with the view, so the callback does not touch a cleared binding.
        callGetTermsOfUseInfo(TermsType.individual.getTermsType()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(res -> {
            // Runs only while the view is alive. A non-successful response leaves the list, the
            // web page and the time label untouched.
            Response<ResponseTelematicsTermsPackage> response = res;

            if (response.isSuccessful()) {
                // The body's data object is kept and then mutated by the sorts below.
                this.telematicsTermsOfMainInfo = response.body().data;

                //データの並び替え（昇順）
                //約款/パッケージ構成リスト
                Collections.sort(this.telematicsTermsOfMainInfo.packageConstitutionList, new Comparator<TelematicsTermsOfPackageConstitutionInfo>() {
                    @Override
                    public int compare(TelematicsTermsOfPackageConstitutionInfo o1, TelematicsTermsOfPackageConstitutionInfo o2) {
                        // Integer.compare avoids the overflow that subtracting two sort numbers
                        // could cause. Collections.sort is stable, so entries with equal numbers
                        // keep the server's order.
                        return Integer.compare(o1.sortNumber, o2.sortNumber);
                    }
                });

                // Sorts each level inside its parent: packages within each constitution, then
                // terms within each package. Every nested list shown later is therefore ascending.
                for (TelematicsTermsOfPackageConstitutionInfo packageConstitution : this.telematicsTermsOfMainInfo.packageConstitutionList) {
                    //パッケージ構成×パッケージリスト
                    Collections.sort(packageConstitution.packageList, new Comparator<TelematicsTermsOfPackageInfo>() {
                        @Override
                        public int compare(TelematicsTermsOfPackageInfo o1,
                                           TelematicsTermsOfPackageInfo o2) {
                            return Integer.compare(o1.packageSortNumber, o2.packageSortNumber);
                        }
                    });


                    for (TelematicsTermsOfPackageInfo packageInfo : packageConstitution.packageList) {
                        //パッケージ×約款リスト
                        Collections.sort(packageInfo.termsList, new Comparator<TelematicsTermsOfServiceInfo>() {
                            @Override
                            public int compare(TelematicsTermsOfServiceInfo o1,
                                               TelematicsTermsOfServiceInfo o2) {
                                return Integer.compare(o1.getTermsSortNumber(), o2.getTermsSortNumber());
                            }
                        });
                    }
                }

                //時点表記
                SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");
                // Uses the device's current date, so the label shows when the screen was loaded,
                // not a date from the response. M and d are unpadded, so single-digit months and
                // days appear as one digit.
                String fDate = format.format(new Date());
                mBinding.textTime.setText(fDate + " " + "時点");

                //リスト表示処理
                this.recyclerView = mBinding.pacakgeConstitutionRecycleView;

                // With no item animator, RecyclerView plays no default change animations; row
                // height changes come only from Animations.expand and collapse.
                this.recyclerView.setItemAnimator(null);

                // This branch shows a web page instead of the card list, and the list adapter is
                // never set in that case.
                if (terms.equals(DisplayType.SpecialCommercialCode.getApiCode())) {   //特定商取引法へのリンクの場合
                    WebView webViewCommercelaw = mBinding.webViewSpecialCommercial;
                    // JavaScript is enabled only on this commercial-law WebView; the popup's
                    // WebView settings are not changed.
                    webViewCommercelaw.getSettings().setJavaScriptEnabled(true);
                    webViewCommercelaw.loadUrl(response.body().data.commercelawPath);
                    mBinding.specialCommercialCode.setVisibility(View.VISIBLE);
                    // The card area is hidden so that only the commercial-law page shows.
                    mBinding.belowProgressbarLayout.setVisibility(View.GONE);
                } else {
                    mBinding.belowProgressbarLayout.setVisibility(View.VISIBLE);
                    // Rebuilt on each successful response, which replaces any list left from a
                    // previous view.
                    packageConstitutionItemViewModelList = new ArrayList<>();
                    for (TelematicsTermsOfPackageConstitutionInfo model : this.telematicsTermsOfMainInfo.packageConstitutionList) {
                        TermsOfUsePackageConstitutionItemViewModel itemVM = new TermsOfUsePackageConstitutionItemViewModel(model);
                        packageConstitutionItemViewModelList.add(itemVM);
                    }
                    TermsItemAdapter termsItemAdapter = new TermsItemAdapter(packageConstitutionItemViewModelList);
                    recyclerView.setAdapter(termsItemAdapter);
                    // Cards change height when they expand, so the RecyclerView is not told its
                    // size is fixed.
                    this.recyclerView.setHasFixedSize(false);
                }
            }
        });
        // Returned before the response arrives; the list or page and the time label are filled in
        // later.
        return mBinding.getRoot();
    }

    /**
     * 約款ポップアップ初期化.
     */
    private void initPopWindow(View anchorView, String termsURL) {

        // Inflated with a null parent because it becomes the popup's content view. Callers check
        // popupWindowFlag first, because each call overwrites the popupWindow field.
        View popUpView = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_popup_webview, null, false); // inflating popup layout
        // 約款表示
        WebView webView = (WebView) popUpView.findViewById(R.id.webViewPopUp);
        // termsURL is the pre- or post-contract file path chosen by the ContentListAdapter click
        // handler.
        webView.loadUrl(termsURL);
        // 閉じるボタンを押下して前の画面に戻る
        ImageView closeButton = (ImageView) popUpView.findViewById(R.id.infoCloseBtn);

        // The last argument false makes the popup not focusable. Width stays full screen, and the
        // next call reduces the height.
        popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        setPopupWindowSize(popupWindow); //popup画面のサイズを設定
        // Anchored to the bottom of the window, so the reduced height leaves about the computed
        // bar height uncovered at the top of the visible area.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // Set after showing, so the close button and onDestroyView know a popup is up.
        popupWindowFlag = true;

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before dismiss so that the next link tap may open a new popup.
                popupWindowFlag = false;
                popupWindow.dismiss();
            }
        });
    }

    /**
     * ポップアップウィンドウのサイズ設定.
     *
     * @param popupWindow popupウィンドウ
     */
    private void setPopupWindowSize(PopupWindow popupWindow) {

        //アクションバーの高さを取得
        int actionBarHeight = 0;
        // Uses a fixed 44dp instead of measuring the action bar; applyDimension converts it to
        // pixels, for example 132px at density 3.0.
        int actionBarHeightDP = 44; //アクションバーの高さ（44dpを固定値とする）
        actionBarHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, actionBarHeightDP, getResources().getDisplayMetrics());

        //アクションバーを含まない画面いっぱいのサイズを取得
        Rect rect = new Rect();
        // Fills rect with the window area left visible by system decorations. For example, a
        // 2000px frame at density 3.0 gives a popup 2000 - 132 = 1868px high.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        //ポップアップウィンドウの高さ設定
        popupWindow.setHeight(rect.height() - actionBarHeight);
    }

    /**
     * ビュー破棄時の後処理.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses only when a popup is shown; popupWindow is null until the first link tap, so
        // the flag guards the call.
        if (popupWindowFlag) {
            popupWindowFlag = false;
            popupWindow.dismiss();
        }
        popupWindow = null;
        // References are dropped so the fragment does not keep the destroyed view hierarchy; the
        // next onCreateView rebuilds them.
        mBinding = null;
        recyclerView = null;
    }

    /*=============================================================
	 *
	 * API
	 *
	 ==============================================================*/

    /**
     * 利用規約該当データ取得
     *
     * @param targetTermsType 取得対象の規約種別
     * @return Observable<Response < ResponseTelematicsTermsPackage>>
     */
    private static Observable<Response<ResponseTelematicsTermsPackage>> callGetTermsOfUseInfo(Integer targetTermsType) {
        // Returns the API client's Observable unchanged; onCreateView binds it to the view
        // lifecycle and subscribes.
        return ApiServiceManager.telematicsApi().TermsOfUse_GetTermsOfUseInfo("", targetTermsType);
    }

    /**
     * Animation helpers for a card's accordion: arrow rotation, plus expanding and collapsing the
     * height of the card's hidden area.
     */
    private static class Animations {
        public static final long DURATION_MSEC = 200;

        /**
         * Rotates the arrow to 180 degrees when expanding and back to 0 when collapsing over 200
         * ms, and returns isExpanded unchanged.
         */
        public static boolean toggleArrow(View view, boolean isExpanded) {
            if (isExpanded) {
                view.animate().setDuration(200).rotation(180);
                return true;
            } else {
                view.animate().setDuration(200).rotation(0);
                return false;
            }
        }

        public static void expand(final View view) {
            // Measures the content to learn its full height before it is shown. The height is then
            // forced to 0 and the view made visible, so growth starts from nothing.
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int actualHeight = view.getMeasuredHeight();
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Grows linearly; for example, with 400px at time 0.25 the height is 100px. At
                    // the end the height switches to WRAP_CONTENT so later content changes can
                    // resize the view.
                    view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (actualHeight * interpolatedTime);
                    view.requestLayout();
                }
            };

            // Duration scales with the height in dp at 1 ms per dp: 400px at density 2.0 gives 200
            // ms.
            a.setDuration((long) (actualHeight / view.getContext().getResources()
                    .getDisplayMetrics().density));
            view.startAnimation(a);
        }

        public static void collapse(final View view) {
            // Starts from the current measured height, so collapse assumes the view has already
            // been laid out.
            final int actualHeight = view.getMeasuredHeight();

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // At the end the view is hidden rather than set to height 0. Its height param
                    // keeps the last animated value, which the next expand resets to 0 before
                    // growing.
                    if (interpolatedTime == 1) {
                        view.setVisibility(View.GONE);
                    } else {
                        // Shrinks linearly; for example, 400px at time 0.5 leaves 200px.
                        view.getLayoutParams().height = actualHeight - (int) (actualHeight * interpolatedTime);
                        view.requestLayout();
                    }
                }
            };

            // Fixed 200 ms whatever the height, unlike expand.
            a.setDuration(DURATION_MSEC);
            view.startAnimation(a);
        }
    }

    /**
     * Binds one card per package-constitution view model; the list it holds is the same object as
     * packageConstitutionItemViewModelList.
     */
    public class TermsItemAdapter extends RecyclerView.Adapter<TermsItemAdapter.TermsItemVH> {

        Context context = null;
        List<TermsOfUsePackageConstitutionItemViewModel> mainItemViewModelsList;

        public TermsItemAdapter(List<TermsOfUsePackageConstitutionItemViewModel> mainItemViewModel) {
            this.mainItemViewModelsList = mainItemViewModel;
        }

        @Override
        public TermsItemVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v =
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.list_item_telematics_terms_of_user_main, viewGroup, false);
            this.context = viewGroup.getContext();
            return new TermsItemVH(v);
        }

        @Override
        public void onBindViewHolder(TermsItemVH mainItemVH, int i) {
            TermsOfUsePackageConstitutionItemViewModel mainItem = mainItemViewModelsList.get(i);

            // Content descriptions carry the adapter position, so each card area gets a distinct
            // label.
            mainItemVH.layoutPackageConstitutionList.setContentDescription("accordionDisplayArea_" + i);
            // New ListView adapters are set on every bind because holders are recycled across
            // cards.
            mainItemVH.carInfoList.setAdapter(new CarInfoListAdapter(mainItem.carLineList));
            mainItemVH.carInfoList.setContentDescription("carInfoDisplayArea_" + i);
            mainItemVH.carInfoList.deferNotifyDataSetChanged();

            mainItemVH.packageList.setAdapter(new PackageListAdapter(mainItem.packageList));
            mainItemVH.packageList.setContentDescription("packageInfoDisplayArea_" + i);
            mainItemVH.packageList.deferNotifyDataSetChanged();

            mainItemVH.linearInsideCardView.setBackgroundResource(R.drawable.bg_terms_of_use_car_line_unselected);
            // Expansion is restored from the view model, not from the recycled view, and without
            // animation. The arrow rotation matches, with 180 meaning expanded.
            mainItemVH.expandableView.setVisibility(mainItem.isExpandable() ? View.VISIBLE : View.GONE);
            mainItemVH.accordionArrow.setRotation(mainItem.isExpandable() ? 180f : 0f);

        }

        @Override
        public int getItemCount() {
            return mainItemViewModelsList.size();
        }

        /**
         * Holds one card's views; clicking the arrow toggles that card's accordion.
         */
        public class TermsItemVH extends RecyclerView.ViewHolder {

            LinearLayout layoutPackageConstitutionList;
            ListView carInfoList;
            ImageView accordionArrow;
            LinearLayout expandableView;
            LinearLayout linearInsideCardView;
            ListView packageList;

            public TermsItemVH(View v) {
                super(v);

                layoutPackageConstitutionList = v.findViewById(R.id.layoutPackageConstitutionList);
                carInfoList = v.findViewById(R.id.carLineList);
                accordionArrow = v.findViewById(R.id.arrow);
                expandableView = v.findViewById(R.id.expandableView);
                linearInsideCardView = v.findViewById(R.id.linearInsideCardView);
                packageList = v.findViewById(R.id.packageList);

                //車両情報の展開と折り畳み時
                accordionArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view model is found by the holder's current adapter position in the
                        // shared list, so the stored state stays with the card after recycling.
                        TermsOfUsePackageConstitutionItemViewModel packageConstitutionItem =
                                packageConstitutionItemViewModelList.get(getAdapterPosition());
                        // toggleLayout animates to the negated state and returns it, and that
                        // value is stored as the card's new expansion state.
                        packageConstitutionItem.setExpandable(toggleLayout(
                                !packageConstitutionItem.isExpandable()));
                    }
                });
            }

            private boolean toggleLayout(boolean isExpanded) {
                Animations.toggleArrow(accordionArrow, isExpanded);
                if (isExpanded) {
                    Animations.expand(expandableView);
                    // The selected background marks an open card; collapsing restores the
                    // unselected one.
                    linearInsideCardView.setBackgroundResource(R.drawable.bg_terms_of_use_car_line_selected);
                } else {
                    Animations.collapse(expandableView);
                    linearInsideCardView.setBackgroundResource(R.drawable.bg_terms_of_use_car_line_unselected);
                }
                return isExpanded;
            }
        }
    }

    /**
     * Lists the packages of one card; each row nests a ContentListAdapter for that package's
     * sorted terms.
     */
    private class PackageListAdapter extends ArrayAdapter<TelematicsTermsOfPackageInfo> {

        List<TelematicsTermsOfPackageInfo> dataList;

        public PackageListAdapter(List<TelematicsTermsOfPackageInfo> dataList) {
            // Resource id 0 is passed because getView inflates its own layout and never uses the
            // ArrayAdapter default.
            super(getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ListItemTelematicsTermsOfUsePackageItemBinding binding;

            if (convertView != null) {
                // Recycled rows are rebound from the existing view instead of being inflated
                // again.
                binding = DataBindingUtil.bind(convertView);
            } else {
                LayoutInflater inflater =
                        LayoutInflater.from(getContext());
                binding =
                        DataBindingUtil.inflate(inflater, R.layout.list_item_telematics_terms_of_use_package_item, parent, false);
            }

            TelematicsTermsOfPackageInfo model = dataList.get(position);

            TextView packageName = (TextView) binding.getRoot().findViewById(R.id.packageName);
            // The package name is shown inside 【 】 brackets.
            packageName.setText("【" + model.packageName + "】");

            ListView contentList = (ListView) binding.getRoot().findViewById(R.id.contentList);
            // A new content adapter per row binds the package's terms list, which is already
            // sorted by terms sort number.
            contentList.setAdapter(new ContentListAdapter(model.termsList));
            binding.contentList.deferNotifyDataSetChanged();

            return binding.getRoot();
        }
    }

    /**
     * Lists the models of one car line, each with a name and a year/type range.
     */
    private class ModelListAdapter extends ArrayAdapter<TelematicsTermsOfModelInfo> {

        List<TelematicsTermsOfModelInfo> dataList;

        public ModelListAdapter(List<TelematicsTermsOfModelInfo> dataList) {
            super(getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ListItemTelematicsTermsOfUseModelItemBinding binding;

            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                LayoutInflater inflater =
                        LayoutInflater.from(getContext());
                binding =
                        DataBindingUtil.inflate(inflater, R.layout.list_item_telematics_terms_of_use_model_item, parent, false);
            }

            TelematicsTermsOfModelInfo model = dataList.get(position);

            TextView modelName = (TextView) binding.getRoot().findViewById(R.id.carModelName);
            modelName.setText(model.modelName + getString(R.string.telematics_terms_of_use_model_name));

            TextView yearAndType = (TextView) binding.getRoot().findViewById(R.id.yearAndType);

            // The start part is the start year, year suffix, start type and type suffix; the
            // suffixes come from string resources.
            String modelStartInfo =
                    model.startModelYear + getString(R.string.telematics_terms_of_use_car_year) + model.startType + getString(R.string.telematics_terms_of_use_car_type);

            //終了年式・グレードが設定されているか否かで区切る
            if (!TextUtils.isEmpty(model.endModelYear) && !TextUtils.isEmpty(model.endType)) {
                yearAndType.setText(
                        modelStartInfo + getString(R.string.telematics_terms_of_use_car_year_delimiter) + model.endModelYear + getString(R.string.telematics_terms_of_use_car_year) + model.endType + getString(R.string.telematics_terms_of_use_car_type));
            } else {
                yearAndType.setText(modelStartInfo);
            }

            return binding.getRoot();
        }
    }

    /**
     * Lists the car lines of one card; each row nests a ModelListAdapter for that line's models.
     */
    private class CarInfoListAdapter extends ArrayAdapter<TelematicsTermsOfCarLineInfo> {
        List<TelematicsTermsOfCarLineInfo> dataList;

        public CarInfoListAdapter(List<TelematicsTermsOfCarLineInfo> dataList) {
            super(getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemTelematicsTermsOfUseCarLineItemBinding binding;
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                LayoutInflater inflater =
                        LayoutInflater.from(getContext());
                binding =
                        DataBindingUtil.inflate(inflater, R.layout.list_item_telematics_terms_of_use_car_line_item, parent, false);
            }

            TelematicsTermsOfCarLineInfo model = dataList.get(position);

            TextView carLine = (TextView) binding.getRoot().findViewById(R.id.carLineName);
            // The car line name gets a bullet prefix.
            carLine.setText("・" + model.carLineName);

            //モデル一覧を子要素として取得
            ListView innerRecyclerView = (ListView) binding.getRoot().findViewById(R.id.modelList);
            innerRecyclerView.setAdapter(new ModelListAdapter(model.modelList));
            binding.modelList.deferNotifyDataSetChanged();
            // The model list's content description is indexed by the car line's row position.
            binding.modelList.setContentDescription("carModelInfoDisplayArea_" + position);

            return binding.getRoot();
        }
    }

    /**
     * Lists the terms entries of one package, each with a subtitle and a link that opens the terms
     * file in the popup.
     */
    private class ContentListAdapter extends ArrayAdapter<TelematicsTermsOfServiceInfo> {
        List<TelematicsTermsOfServiceInfo> dataList;

        public ContentListAdapter(List<TelematicsTermsOfServiceInfo> dataList) {
            super(getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemTelematicsTermsOfUseInsideItemBinding binding;
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                LayoutInflater inflater =
                        LayoutInflater.from(getContext());
                binding =
                        DataBindingUtil.inflate(inflater, R.layout.list_item_telematics_terms_of_use_inside_item, parent, false);
            }

            TelematicsTermsOfServiceInfo model = dataList.get(position);

            TextView subTitle = (TextView) binding.getRoot().findViewById(R.id.subTitle);
            TextView clickLink = (TextView) binding.getRoot().findViewById(R.id.clickLink);
            LinearLayout optionListItem = (LinearLayout) binding.getRoot().findViewById(R.id.optionListItem);

            // The whole link text is spanned below, from index 0 to its length.
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.telematics_consent_confirmation_message5));

            //事前契約書ボタンの場合
            if (terms.equals(DisplayType.PreContractDocument.getApiCode())) {
                // Pre-contract screens link the terms file path and post-contract screens the post
                // file path; any other code falls back to the terms file path.
                spannableString.setSpan(new URLSpan(model.telematicsTermsFilePath), 0, getResources().getString(R.string.telematics_consent_confirmation_message5).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (terms.equals(DisplayType.PostContractDocument.getApiCode())) {  //事後契約書ボタンの場合
                spannableString.setSpan(new URLSpan(model.telematicsTermsPostFilePath), 0, getResources().getString(R.string.telematics_consent_confirmation_message5).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new URLSpan(model.telematicsTermsFilePath), 0, getResources().getString(R.string.telematics_consent_confirmation_message5).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            subTitle.setText(model.telematicsTermsTypeName);
            clickLink.setText(spannableString);

            //「こちら」リンクのクリック処理
            RxView.clicks(clickLink)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        // Disabled while the tap is handled and enabled again at the end.
                        // throttleFirst already drops further taps within 500 ms of the first.
                        clickLink.setEnabled(false);
                        String telematicsTermsPath = "";

                        // Same path choice as the span above, read through getters.
                        if (terms.equals(DisplayType.PreContractDocument.getApiCode())) {
                            telematicsTermsPath = model.getTelematicsTermsFilePath();
                        } else if (terms.equals(DisplayType.PostContractDocument.getApiCode())) {
                            telematicsTermsPath = model.getTelematicsTermsPostFilePath();
                        } else {
                            telematicsTermsPath = model.getTelematicsTermsFilePath();
                        }

                        //ポップアップの表示
                        if (!popupWindowFlag) {
                            // Opens only when no popup is showing, so a tap while one is up only
                            // re-enables the link.
                            initPopWindow(clickLink, telematicsTermsPath);
                        }
                        clickLink.setEnabled(true);
                    });
            // The row's content description carries its position in the package's terms list.
            binding.getRoot().setContentDescription("termsDisplayArea_" + position);

            return binding.getRoot();
        }
    }
}
