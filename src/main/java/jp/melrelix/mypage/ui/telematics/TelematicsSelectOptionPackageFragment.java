/*
 * Lets the user pick option packages for a telematics contract and submit the choice. When the
 * view is created, the fragment fetches the package list for the contract ID from its arguments,
 * sorts it, wraps each entry in an item view model (preselecting any IDs passed in), and gives
 * that one list to a RecyclerView adapter. Taps in the adapter flip the selection flags on those
 * same view models and enable the next button only while at least one is selected. The next button
 * posts the selected IDs with the contract IDs and the package constitution, then either shows a
 * notice dialog or pushes the consent confirmation screen.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsAddOptionPackageService;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectionContractInfo;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectionContractInfoUpdateEntity;
import jp.melrelix.mypage.api.request.RequestUpdateContractInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsSelectOptionPackageBinding;
import jp.melrelix.mypage.databinding.ListItemAddPacakageServiceBinding;
import jp.melrelix.mypage.ui.telematics.viewmodel.SelectOptionPackageItemViewModel;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

/**
 * Instances are meant to come from one of the two factory methods, because onCreateView reads the
 * contract ID and package list from getArguments() and would throw if no arguments bundle were
 * set.
 */
@BaseActivity.ActionBarTitle(R.string.telematics_package_selection_screen_title)
public class TelematicsSelectOptionPackageFragment extends BaseFragment {

    /**
     * Bundle keys shared by both factory methods, read back in onCreateView and after a successful
     * update; a key missing from the bundle reads back as null, or 0 for the int.
     */
    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";
    private static final String ARGS_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";
    private static final String ARGS_KEY_MODELNAME = "ARGS_KEY_MODELNAME";
    private static final String ARGS_KEY_RESID = "ARGS_KEY_RESID";
    private static final String ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";
    private static final String ARGS_KEY_PACKAGE_ID_LIST = "ARGS_KEY_PACKAGE_ID_LIST";
    /**
     * Taken from the binding in onCreateView and cleared with the binding in onDestroyView.
     */
    RecyclerView recyclerView;
    /**
     * Package entries from the fetch response; initData sorts this list in place.
     */
    List<TelematicsPackageSelectionContractInfo> packageOptionsInfoList;
    /**
     * One view model per sorted package, in the same order; the adapter holds this same list
     * instance, so its selection flags are what the next button reads when building the request.
     */
    List<SelectOptionPackageItemViewModel> packageOptionItemViewModelList;
    private FragmentTelematicsSelectOptionPackageBinding mBinding;
    /**
     * Replaced from the arguments in onCreateView; the empty-string default only holds before
     * that.
     */
    private String telematicsContractId = "";
    private String temporaryTelematicsContractId = "";
    /**
     * IDs to preselect; stays null when the first factory method was used, in which case nothing
     * starts selected.
     */
    private List<String> packageIdList = null;
    /**
     * Taken from the fetch response and sent back unchanged in the update request.
     */
    String packageConstitution;


    /**
     * Builds the fragment for a first visit: no temporary contract ID and no package list are
     * stored, so both read back as null in onCreateView.
     */
    public static TelematicsSelectOptionPackageFragment newInstance(String telematicsContractId, String numberPlate, String modelName, int resId) {

        TelematicsSelectOptionPackageFragment fragment = new TelematicsSelectOptionPackageFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);
        args.putString(ARGS_KEY_MODELNAME, modelName);
        args.putInt(ARGS_KEY_RESID, resId);
        args.putString(ARGS_KEY_NUMBERPLATE, numberPlate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment with an earlier selection: the temporary contract ID goes into the
     * update request and the package IDs let initData preselect those packages.
     */
    public static TelematicsSelectOptionPackageFragment newInstance(String telematicsContractId, String temporaryTelematicsContractId,
                                                                    ArrayList<String> packageIdList, String numberPlate, String modelName, int resId) {

        TelematicsSelectOptionPackageFragment fragment = new TelematicsSelectOptionPackageFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);
        args.putString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        args.putStringArrayList(ARGS_KEY_PACKAGE_ID_LIST, packageIdList);
        args.putString(ARGS_KEY_MODELNAME, modelName);
        args.putInt(ARGS_KEY_RESID, resId);
        args.putString(ARGS_KEY_NUMBERPLATE, numberPlate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The fetch subscription is bound to DESTROY_VIEW, so it is dropped at this point and its
     * callback does not reach the cleared binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
        mBinding = null;
    }

    /**
     * Reads arguments, starts the package fetch, wires the next button and returns the root with
     * the button disabled; the list itself appears later, once the fetch succeeds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_select_option_package, container, false);
        // The two factory methods store different key sets, so the temporary ID and package list
        // may be null here.
        this.telematicsContractId = getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);
        this.temporaryTelematicsContractId = getArguments().getString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
        this.packageIdList = getArguments().getStringArrayList(ARGS_KEY_PACKAGE_ID_LIST);
        recyclerView = mBinding.packageRecycleView;

        // Bound to the view lifecycle, so a response arriving after the view is destroyed is
        // dropped; an unsuccessful response does nothing, leaving no adapter set and the button
        // disabled.
        ApiServiceManager.telematicsApi().TelematicsSelectOptionPackageInfo_GetPackageInfoListEntityByContractId(telematicsContractId).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response -> {
            if (response.isSuccessful()) {
                this.packageOptionsInfoList = response.body().data.packageContractInfoList;
                this.packageConstitution = response.body().data.sbrPackageConstitution;
                // initData must run before setRecycleView, because it builds the view model list
                // the adapter is given.
                initData();
                setRecycleView();
            }
        });

        // throttleFirst passes the first click and ignores further clicks in the next 500 ms, so a
        // quick double tap sends one request.
        RxView.clicks(mBinding.btnGotoNext)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // Disabled before sending; only a later item tap, which re-evaluates the
                    // selection, turns it back on.
                    mBinding.btnGotoNext.setEnabled(false);
                    RequestUpdateContractInfo requestUpdateContractInfo = new RequestUpdateContractInfo();
                    requestUpdateContractInfo.telematicsContractId = this.telematicsContractId;
                    requestUpdateContractInfo.temporaryTelematicsContractId = this.temporaryTelematicsContractId;
                    List<RequestUpdateContractInfo.TelematicsPackageSelectionSelectedPackageObject> packageInfoList = new ArrayList<>();
                    // Walks the shared list in sorted order and copies only selected entries, each
                    // with its package ID and version master ID; the button can only be enabled
                    // after the fetch built this list.
                    for (SelectOptionPackageItemViewModel model : packageOptionItemViewModelList) {
                        if (model.isSelected()) {
                            RequestUpdateContractInfo.TelematicsPackageSelectionSelectedPackageObject object = new RequestUpdateContractInfo.TelematicsPackageSelectionSelectedPackageObject();
                            object.setPackageId(model.packageId);
                            object.setPackageVersionMasterId(model.packageVersionMasterId);
                            packageInfoList.add(object);
                        }
                    }
                    requestUpdateContractInfo.packageInfoList = packageInfoList;
                    requestUpdateContractInfo.sbrPackageConstitution = this.packageConstitution;
                    ApiServiceManager.telematicsApi().TelematicsSelectOptionPackageInfo_UpdateContractInfo(requestUpdateContractInfo).
                            subscribe(response -> {
                                // A failed response shows nothing and leaves the button disabled.
                                if (response.isSuccessful()) {
                                    TelematicsPackageSelectionContractInfoUpdateEntity entity =  response.body().data;
                                    // A non-empty notice message takes the dialog path; null or an
                                    // empty string goes on to the consent screen.
                                    if(entity.noticeMessageForAction != null && !entity.noticeMessageForAction.isEmpty()){
                                        showNoticeMessageForAction(entity.noticeMessageForAction);
                                    }else{
                                        // Passes the temporary contract ID returned by the update,
                                        // not the one from the arguments, along with the display
                                        // values stored by the factory method.
                                        pushContents(TelematicsConsentConfirmationFragment.newInstance(entity.temporaryTelematicsContractId
                                                , getArguments().getString(ARGS_KEY_NUMBERPLATE)
                                                , getArguments().getString(ARGS_KEY_MODELNAME)
                                                , getArguments().getInt(ARGS_KEY_RESID)), null);

                                    }
                                }
                            });
                });

        // Starts disabled; initData enables it when a preselected ID matches, and item taps keep
        // it in step with the selection.
        mBinding.btnGotoNext.setEnabled(false);
        return mBinding.getRoot();
    }

    /**
     * The adapter gets the same list instance initData built, so taps and the next button share
     * one set of selection flags.
     */
    private void setRecycleView() {
        PackageOptionItemAdapter packageOptionItemAdapter = new PackageOptionItemAdapter(packageOptionItemViewModelList);
        recyclerView.setAdapter(packageOptionItemAdapter);
    }

    /**
     * Sorts packages, builds view models, and sets the button and the third message. Example:
     * sortNumber values 3, 1, 2 become 1, 2, 3; if packageIdList holds the ID of the new second
     * entry, that model starts selected and the button is enabled.
     */
    private void initData() {
        packageOptionItemViewModelList = new ArrayList<>();
        Collections.sort(packageOptionsInfoList, new Comparator<TelematicsPackageSelectionContractInfo>() {
            @Override
            public int compare(TelematicsPackageSelectionContractInfo o1, TelematicsPackageSelectionContractInfo o2) {
                // Ascending by sortNumber, using the sign of the difference cast to int.
                return (int) (o1.sortNumber - o2.sortNumber);
            }
        });
        boolean isSendPoiMessage = false;
        for (TelematicsPackageSelectionContractInfo item : packageOptionsInfoList) {
            boolean isSelected = false;
            // contains compares with equals, so IDs must match exactly; a duplicate ID in
            // packageIdList has no further effect.
            if (packageIdList != null && packageIdList.contains(item.packageId)) {
                isSelected = true;
                mBinding.btnGotoNext.setEnabled(true);
            }
            packageOptionItemViewModelList.add(new SelectOptionPackageItemViewModel(item, isSelected));
            // One package with remotePackageFlag is enough to show the message; with none it is
            // hidden.
            if (item.remotePackageFlag) {
                isSendPoiMessage = true;
            }
        }
        mBinding.textMessage3.setVisibility(isSendPoiMessage ? View.VISIBLE : View.GONE);

    }

    /**
     * Marks the top screen for reload, refreshes member data, stores a transition flag in private
     * shared preferences, then shows the notice; OK closes the modal. The dialog only appears
     * after the member call emits, and that call is dropped if the view is destroyed first.
     */
    private void showNoticeMessageForAction(String noticeMessageForAction) {
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        ApiServiceManager.mySubaruApi().getMember().compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(
                response -> {
                    // Runs on any emitted response, since the callback does not check whether it
                    // succeeded.
                    ApiServiceManager.setTelemaPattern();
                    // commit writes the flag synchronously before the dialog is shown.
                    MyPageApplication.sharedApplicationContext()
                            .getSharedPreferences(ApiServiceManager.class.getName(),
                                    Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("TELEMA_TRANSITION_FLG", true)
                            .commit();
                    // Only the positive button is let through the filter, so only it closes the
                    // modal.
                    RxAlertDialog.showAlert(getActivity(), null, noticeMessageForAction,
                            "OK", null, false)
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                modalDismiss(true);
                            });
                }
        );
    }

    /**
     * Shows one card per package view model; tapping a card or its check image toggles selection
     * and re-evaluates the next button, and the right arrow toggles the detail list.
     */
    public class PackageOptionItemAdapter extends RecyclerView.Adapter<PackageOptionItemAdapter.PackageOptionItemVH> {

        /**
         * Same list instance as the fragment's view model list.
         */
        List<SelectOptionPackageItemViewModel> packageOptionItemViewModelsList;

        public PackageOptionItemAdapter(List<SelectOptionPackageItemViewModel> packageOptionItemViewModels) {
            this.packageOptionItemViewModelsList = packageOptionItemViewModels;
        }

        @Override
        public PackageOptionItemAdapter.PackageOptionItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_package_option_item, parent, false);
            final PackageOptionItemVH viewHolder = new PackageOptionItemVH(v);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at tap time rather than captured at creation, because a
                    // recycled holder is bound to different items over time.
                    int position = viewHolder.getAdapterPosition();
                    SelectOptionPackageItemViewModel item = packageOptionItemViewModelList.get(position);
                    if (item.isSelected()) {
                        item.setSelected(false);
                        viewHolder.imageLeft.setBackgroundResource(R.drawable.check_blue_small);
                        viewHolder.linearLayout.setBackgroundResource(R.drawable.bg_txt_package_unselected);
                    } else {
                        item.setSelected(true);
                        viewHolder.imageLeft.setBackgroundResource(R.drawable.package_not_selected);
                        viewHolder.linearLayout.setBackgroundResource(R.drawable.bg_txt_package_selected);
                    }
                    // notifyItemChanged rebinds the row, so onBindViewHolder redraws the icon and
                    // background from the new flag, replacing what was set just above.
                    notifyItemChanged(position);
                    // Any selected model enables the button; with none selected it is disabled, so
                    // taps alone cannot leave it enabled on an empty selection.
                    boolean isDisable = true;
                    for (SelectOptionPackageItemViewModel model : packageOptionItemViewModelsList) {
                        if (model.isSelected()) {
                            isDisable = false;
                            break;
                        }
                    }
                    if (isDisable) {
                        mBinding.btnGotoNext.setEnabled(false);
                    } else {
                        mBinding.btnGotoNext.setEnabled(true);
                    }

                }
            };
            // The row and its check image share one listener, so either toggles selection.
            v.setOnClickListener(listener);
            viewHolder.imageLeft.setOnClickListener(listener);


            return viewHolder;
        }

        @Override
        public void onBindViewHolder(PackageOptionItemAdapter.PackageOptionItemVH holder, int position) {
            SelectOptionPackageItemViewModel model = packageOptionItemViewModelsList.get(position);
            holder.vehicleListItemNumber.setText(model.packageName);
            // Free packages hide the fee views and show the free term plus a struck-through text
            // made of priceLabel, packageFee and the yen string joined in that order; paid
            // packages show the label and fee instead.
            if (model.isFree()) {
                holder.vehicleListItemAmount.setVisibility(View.GONE);
                holder.vehicleListItemNumber1.setVisibility(View.GONE);
                holder.vehicleListItemNumber3.setVisibility(View.GONE);
                holder.vehicleListItemNone.setVisibility(View.VISIBLE);
                holder.vehicleListItemNone.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.period.setVisibility(View.VISIBLE);
                holder.period.setText(model.freeTerm);
                holder.vehicleListItemNone.setText(model.priceLabel + model.packageFee + getString(R.string.telematics_package_selection_screen_yen));
            } else {
                holder.period.setVisibility(View.GONE);
                holder.vehicleListItemNone.setVisibility(View.GONE);
                holder.vehicleListItemAmount.setVisibility(View.VISIBLE);
                holder.vehicleListItemNumber1.setVisibility(View.VISIBLE);
                holder.vehicleListItemNumber3.setVisibility(View.VISIBLE);
                holder.vehicleListItemNumber1.setText(model.priceLabel);
                holder.vehicleListItemAmount.setText(model.packageFee);
                // Paint flags and text size are reset on every paid bind so a recycled row starts
                // from the same state.
                holder.vehicleListItemAmount.getPaint().setFlags(0);
                holder.vehicleListItemAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }

            // Icon, content description and background are set from the flag on every bind, so
            // recycled rows never keep another item's look.
            holder.imageLeft.setClickable(true);
            if (model.isSelected()) {
                holder.imageLeft.setBackgroundResource(R.drawable.check_blue_small);
                holder.imageLeft.setContentDescription("checked");
                holder.linearLayout.setBackgroundResource(R.drawable.bg_txt_package_selected);
            } else {
                holder.imageLeft.setBackgroundResource(R.drawable.package_not_selected);
                holder.imageLeft.setContentDescription("unchecked");
                holder.linearLayout.setBackgroundResource(R.drawable.bg_txt_package_unselected);
            }
            // Expansion is restored from the model without animation, so a recycled row shows its
            // own item's state.
            holder.expandableLayout.setVisibility(model.isExpandable() ? View.VISIBLE : View.GONE);
            holder.imageRight.setRotation(model.isExpandable() ? 180f : 0f);

            // One row per function name with empty URL fields, then a final row carrying the intro
            // URL, its display name and the POI flag. Example: three function names give four
            // rows.
            List<TelematicsAddOptionPackageService> dataList = new ArrayList<>();
            for (String description : model.telemaFunctionNameList) {
                dataList.add(new TelematicsAddOptionPackageService("", "", description, false));
            }
            dataList.add(new TelematicsAddOptionPackageService(model.packageIntroUrl, model.packageIntroUrlDispName, "", model.sendPoiMessageDisplayFlag));

            // One extra row of height is reserved for the POI message when it is shown
            ViewGroup.LayoutParams params = holder.itemUrlList.getLayoutParams();
            // Height is (item height dimension plus divider height, truncated to int) times the
            // row count. Example: 40 px plus a 1 px divider over 4 rows gives 164, or 205 with the
            // POI row.
            if (model.sendPoiMessageDisplayFlag) {
                params.height = ((int) (getResources().getDimension(R.dimen.telematics_option_package_select_list_item_height_without_url)
                        + holder.itemUrlList.getDividerHeight())) * (dataList.size() + 1);
            } else {
                params.height = ((int) (getResources().getDimension(R.dimen.telematics_option_package_select_list_item_height_without_url)
                        + holder.itemUrlList.getDividerHeight())) * dataList.size();
            }

            holder.itemUrlList.setLayoutParams(params);
            holder.itemUrlList.deferNotifyDataSetChanged();
            // A new detail adapter is made on every bind, so the nested list always reflects this
            // row's model.
            ListViewItemDetailItemAdapter adapter = new ListViewItemDetailItemAdapter(dataList);
            holder.itemUrlList.setAdapter(adapter);
            // The content description is indexed by adapter position.
            holder.linearLayout.setContentDescription("optionPackageAccordionLabel_" + position);
        }

        @Override
        public int getItemCount() {
            return packageOptionItemViewModelsList.size();
        }

        /**
         * Looks up the row's child views once per holder, so binds and taps reuse them.
         */
        public class PackageOptionItemVH extends RecyclerView.ViewHolder {
            LinearLayout linearLayout;
            LinearLayout expandableLayout;
            ImageView imageLeft;
            ImageView imageRight;
            TextView vehicleListItemNumber;
            TextView vehicleListItemNumber1;
            TextView vehicleListItemAmount;
            TextView vehicleListItemNumber3;
            TextView vehicleListItemNone;
            ListView itemUrlList;
            TextView colorsetTxt;
            TextView period;
            LinearLayout packageListText8;


            public PackageOptionItemVH(View itemView) {
                super(itemView);
                linearLayout = (LinearLayout) itemView.findViewById(R.id.linearInsideCardView);
                expandableLayout = (LinearLayout) itemView.findViewById(R.id.expandableView);
                imageLeft = (ImageView) itemView.findViewById(R.id.arrow1);
                imageRight = (ImageView) itemView.findViewById(R.id.arrow);
                vehicleListItemNone = (TextView) itemView.findViewById(R.id.vehicleListItemNone);
                itemUrlList = (ListView) itemView.findViewById(R.id.packageDetailList);
                vehicleListItemNumber = (TextView) itemView.findViewById(R.id.vehicleListItemNumber);
                vehicleListItemNumber1 = (TextView) itemView.findViewById(R.id.vehicleListItemNumber1);
                vehicleListItemAmount = (TextView) itemView.findViewById(R.id.vehicleListItemAmount);
                vehicleListItemNumber3 = (TextView) itemView.findViewById(R.id.vehicleListItemNumber3);
                period = (TextView) itemView.findViewById(R.id.period);

                imageRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the model at the current position, inverts its expansion flag,
                        // animates to that state and stores the result back.
                        SelectOptionPackageItemViewModel model = packageOptionItemViewModelsList.get(getAdapterPosition());
                        boolean newState = !model.isExpandable();
                        model.setExpandable(toggleLayout(newState, imageRight, expandableLayout));
                    }
                });
            }

            /**
             * Returns the requested state unchanged, so the stored flag matches the animation just
             * started.
             */
            private boolean toggleLayout(boolean isExpanded, View v, final LinearLayout layout) {
                Animations.toggleArrow(v, isExpanded);
                if (isExpanded) {
                    Animations.expand(layout);
                } else {
                    Animations.collapse(layout);
                }
                return isExpanded;
            }
        }
    }

    /**
     * Helpers for the arrow rotation and for growing or shrinking a view's height frame by frame.
     */
    private static class Animations {
        /**
         * Rotates to 180 degrees for expanded and back to 0 for collapsed over 200 ms, returning
         * the state it was given.
         */
        public static boolean toggleArrow(View view, boolean isExpanded) {
            if (isExpanded) {
                view.animate().setDuration(200).rotation(180f);
                return true;
            } else {
                view.animate().setDuration(200).rotation(0f);
                return false;
            }
        }

        public static void expand(final View v) {
            Animation a = expandAction(v);
            v.startAnimation(a);
        }

        /**
         * Measures the natural height, sets the height to zero, makes the view visible, then
         * scales the height by interpolated time; the last frame switches to WRAP_CONTENT so later
         * content changes can resize it. Duration is the height in dp as milliseconds: 300 px at
         * density 2 gives 150 ms.
         */
        private static Animation expandAction(final View v) {
            v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            final int actualHeight = v.getMeasuredHeight();

            v.getLayoutParams().height = 0;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    v.getLayoutParams().height = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (actualHeight * interpolatedTime);
                    v.requestLayout();
                }
            };
            a.setDuration((long) (actualHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
            return a;
        }

        /**
         * Shrinks from the last measured height toward zero and hides the view on the final frame
         * instead of leaving it at zero height, with the same px-to-dp duration rule.
         */
        public static void collapse(final View v) {
            // getMeasuredHeight is the last measure result; a view never measured gives 0 and so a
            // zero-length animation.
            final int initialHeight = v.getMeasuredHeight();
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                    } else {
                        // Example: initialHeight 200 at interpolated time 0.25 gives 200 - 50 =
                        // 150.
                        v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        v.requestLayout();
                    }
                }
            };
            a.setDuration((long) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
        }

    }

    /**
     * Renders the nested detail rows: bulleted function names, or the final link row with its
     * optional POI message.
     */
    private class ListViewItemDetailItemAdapter extends ArrayAdapter<TelematicsAddOptionPackageService> {

        List<TelematicsAddOptionPackageService> dataList;

        public ListViewItemDetailItemAdapter(List<TelematicsAddOptionPackageService> dataList) {
            // Resource id 0 is passed because getView inflates its own layout rather than using
            // ArrayAdapter's default text view.
            super(getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            ListItemAddPacakageServiceBinding itemBinding;
            // A recycled row view is rebound rather than inflated again.
            if (view != null) {
                itemBinding = DataBindingUtil.bind(view);
            } else {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                itemBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_add_pacakage_service, parent, false);
            }


            TelematicsAddOptionPackageService item = dataList.get(position);
            TextView detailFunName = (TextView) itemBinding.getRoot().findViewById(R.id.package_Intro_Url_Function_Name);
            TextView detailDispName = (TextView) itemBinding.getRoot().findViewById(R.id.package_Intro_Url);
            TextView poiurl = (TextView) itemBinding.getRoot().findViewById(R.id.sendPoiMessage);
            itemBinding.optionItem.setBackgroundColor(Color.TRANSPARENT);

            // An empty display name marks a function-name row; any other value marks the link row
            // built last in onBindViewHolder.
            if (("").equals(item.packageIntroUrlDispName)) {
                // Function names are shown with a leading bullet mark.
                detailFunName.setText("・" + item.telemaFunctionName);
                detailDispName.setVisibility(View.GONE);
            } else {
                detailFunName.setVisibility(View.GONE);
                detailDispName.setText(item.packageIntroUrlDispName);
                itemBinding.setViewModel(item);
                String urlRegex = detailDispName.getText().toString();
                final String url = item.packageIntroUrl;
                // The whole display name is linked literally to the intro URL
                Pattern p = Pattern.compile(Pattern.quote(urlRegex));
                itemBinding.setViewModel(item);
                // The transform filter ignores the matched text and returns the stored intro URL,
                // so the link target is that URL whatever the display name reads.
                Linkify.addLinks(detailDispName, p, url, null, new Linkify.TransformFilter() {
                    @Override
                    public String transformUrl(Matcher match, String url2) {
                        return url;
                    }
                });
                // The POI message is made visible only when the item's POI flag is set.
                if (item.sendPoiMessageDisplayFlag) {
                    poiurl.setVisibility(View.VISIBLE);
                }
            }
            return itemBinding.getRoot();
        }
    }

}
