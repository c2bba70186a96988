/*
 * Shows the Wi-Fi plans offered for one telematics contract, lets the user pick one, and registers
 * a temporary contract for that plan. onCreateView reads the contract id from the arguments and
 * requests the plan info. It then either fills in the message, the service link and a sorted plan
 * list, or shows the server's message and closes the modal. Each plan row wraps its plan in a view
 * model with a checked flag, and a row tap moves that flag and enables the next button. The next
 * button confirms a precautions dialog, builds a request from the checked plan and the stored
 * package constitution, and then either opens the subscription agreement screen or shows a notice
 * and closes.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import jp.melrelix.mypage.api.model.TelematicsTemporaryContractId;
import jp.melrelix.mypage.api.model.TelematicsWifiPlanInfo;
import jp.melrelix.mypage.api.model.TelematicsWifiSpotGetWifiPlanInfo;
import jp.melrelix.mypage.api.request.RequestRegisterWifiTemporaryTelematicsContract;
import jp.melrelix.mypage.api.response.ResponceTemporaryTelematicsContractId;
import jp.melrelix.mypage.api.response.ResponseTelematicsWifiSpotGetWifiPlanInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsWifiPlanSelectionBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.IgnorePopContents
@BaseActivity.ActionBarTitle(R.string.telematics_wifi_plan_selection_header)
public class TelematicsWifiPlanSelectionFragment extends BaseFragment {

  /**
   * Bundle key written by newInstance and read back in onCreateView.
   */
  private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";

  /**
   * Set in onCreateView and cleared in onDestroyView; every subscription that touches it is bound
   * until DESTROY_VIEW, so no callback runs after it is null.
   */
  private FragmentTelematicsWifiPlanSelectionBinding mBinding;
  private String telematicsContractId = "";
  /**
   * Filled from the plan info response and sent back unchanged in the registration request; it
   * stays empty if that response was not successful.
   */
  private String packageConstitution = "";
  /**
   * Null until initPlanListView runs; the adapter holds this same list, so row taps change the
   * objects that the next-button handler scans.
   */
  List<SelectPlanItemViewModel> selectPlanItemViewModelList;

  /**
   * Passes the contract id through the fragment arguments rather than a field, so the id is kept
   * when the framework recreates the fragment.
   */
  public static TelematicsWifiPlanSelectionFragment newInstance(String telematicsContractId) {
    Bundle args = new Bundle();
    args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);

    TelematicsWifiPlanSelectionFragment fragment = new TelematicsWifiPlanSelectionFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    mBinding = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    Bundle arg = getArguments();
    telematicsContractId = arg.getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);

    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_wifi_plan_selection, container, false);

    // An unsuccessful plan info response is ignored: no list is built and the next button stays
    // disabled.
    callGetWifiPlanInfo(telematicsContractId)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(res -> {
          if (res.isSuccessful()) {
            TelematicsWifiSpotGetWifiPlanInfo payload = res.body().data;
            packageConstitution = payload.sbrPackageConstitution;
            String message = payload.message;
            // A null or empty message is the normal path; any other message means no plan is
            // offered, and it is shown in a dialog instead.
            if (message == null || "".equals(message)) {
              // The service name is supplied as both format arguments of the message resource.
              mBinding.textMessage2.setText(
                  String.format(getString(R.string.telematics_wifi_plan_selection_message2), payload.wifiServiceName,
                      payload.wifiServiceName));

              Pattern serviceDetailLinkPattern = Pattern.compile(
                  getString(R.string.telematics_wifi_plan_selection_servcie_detail_link));
              String wifiServiceIntroductionUrl = payload.wifiServiceIntroductionUrl;

              // Text in serviceDetailLink that matches the resource pattern becomes a link, and
              // the transform filter ignores the matched text and returns the service URL, so
              // every match opens that same URL.
              Linkify.addLinks(mBinding.serviceDetailLink, serviceDetailLinkPattern, wifiServiceIntroductionUrl, null,
                  new Linkify.TransformFilter() {
                    @Override
                    public String transformUrl(Matcher match, String url) {
                      return wifiServiceIntroductionUrl;
                    }
                  });

              initPlanListView(payload.wifiPlanInfoList);
            } else {
              RxAlertDialog.showAlert(getActivity(), null, message,
                  getString(android.R.string.ok), null, false)
                  .filter(btn -> btn == RxAlertDialog.Button.Positive)
                  .subscribe(btn -> {
                    // On OK, marks the top screen for reload and writes TELEMA_TRANSITION_FLG
                    // synchronously with commit to the preferences file named after
                    // ApiServiceManager before closing the modal.
                    VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                    SharedPreferences.Editor edit = MyPageApplication.sharedApplicationContext()
                        .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE).edit();
                    edit.putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                    modalDismiss(true);
                        });
            }
          }
        });

    // Taps within 500 ms of an accepted tap are dropped, so a double tap opens only one dialog.
    RxView.clicks(mBinding.btnGotoNext)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(v -> {
          // Disabled before the dialog and re-enabled only when the registration call completes.
          mBinding.btnGotoNext.setEnabled(false);
          //　暫定契約ID発行API実行
          RxAlertDialog.showAlert(getActivity(), null,
              getString(R.string.telematics_wifi_plan_selection_precautions), getString(android.R.string.ok), null, false)
              .filter(btn -> btn == RxAlertDialog.Button.Positive)
              .subscribe(btn -> {
                // At most one view model is checked, because the row click listener clears all of
                // them before setting one.
                SelectPlanItemViewModel selectedPlan = null;
                for (SelectPlanItemViewModel m : selectPlanItemViewModelList) {
                  if (m.isChecked()) {
                    selectedPlan = m;
                    break;
                  }
                }

                RequestRegisterWifiTemporaryTelematicsContract requestModel =
                    new RequestRegisterWifiTemporaryTelematicsContract();
                requestModel.telematicsContractId = telematicsContractId;
                requestModel.packageId = selectedPlan.packageId;
                requestModel.wifiMasterId = selectedPlan.wifiMasterId;
                requestModel.sbrPackageConstitution = packageConstitution;

                // doOnCompleted re-enables the button once the registration response stream
                // completes.
                callRegisterWifi(requestModel)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .doOnCompleted(() -> mBinding.btnGotoNext.setEnabled(true))
                    .subscribe(res -> {
                  if (res.isSuccessful()) {
                    TelematicsTemporaryContractId payload = res.body().data;
                    // With no notice, the agreement screen gets both the new temporary contract id
                    // and the original contract id; otherwise the notice path closes the modal.
                    if (payload.noticeMessageForAction == null || payload.noticeMessageForAction.isEmpty()) {
                      pushContents(TelematicsWifiSubscriptionAgreementFragment
                          .newInstance(payload.temporaryTelematicsContractId, telematicsContractId), null);
                    } else {
                      showNoticeMessageForAction(payload.noticeMessageForAction);
                    }
                  }
                });
              });
        });

    // Starts disabled; a row tap in the adapter is what enables it.
    mBinding.btnGotoNext.setEnabled(false);

    return mBinding.getRoot();
  }

  /**
   * Wraps each plan in a view model, sorts ascending by sort number and hands the list to a new
   * adapter; for sort numbers 3, 1, 2 the rows show in order 1, 2, 3. An empty plan list gives an
   * empty list, and the button stays disabled.
   */
  private void initPlanListView(List<TelematicsWifiPlanInfo> planList) {
    RecyclerView listView = mBinding.planListView;
    selectPlanItemViewModelList = new ArrayList<>();
    for (TelematicsWifiPlanInfo p : planList) {
      selectPlanItemViewModelList.add(new SelectPlanItemViewModel(p));
    }
    // A comparator typed on the base plan class can sort the view models because they extend it.
    Collections.sort(selectPlanItemViewModelList, new Comparator<TelematicsWifiPlanInfo>() {
      @Override
      public int compare(TelematicsWifiPlanInfo a, TelematicsWifiPlanInfo b) {
        return Double.compare(a.getSortNumber(), b.getSortNumber());
      }
    });
    listView.setAdapter(new SelectPlanItemAdapter(selectPlanItemViewModelList));
  }

  /**
   * Marks the top screen for reload, refetches member info, then updates the telematics pattern
   * and writes the transition flag; the notice dialog appears only after the member call emits,
   * and OK closes the modal.
   */
  private void showNoticeMessageForAction(String message) {
    VehicleCacheLoader.getInstance().setTopReloadFlg(true);
    ApiServiceManager.mySubaruApi().getMember()
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(res -> {
          ApiServiceManager.setTelemaPattern();
          SharedPreferences.Editor edit = MyPageApplication.sharedApplicationContext()
              .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE).edit();
          edit.putBoolean("TELEMA_TRANSITION_FLG", true).commit();

          RxAlertDialog.showAlert(getActivity(), null,
              message, "OK", null, false).filter(btn -> btn == RxAlertDialog.Button.Positive)
              .subscribe(btn -> modalDismiss(true));
        });
  }

  /**
   * Thin wrapper that returns the plan info request for the given contract id.
   */
  private Observable<Response<ResponseTelematicsWifiSpotGetWifiPlanInfo>> callGetWifiPlanInfo(
      String telematicsContractId) {
    return ApiServiceManager.telematicsApi()
        .WifiSpot_GetWifiPlanInfo(telematicsContractId);
  }

  /**
   * Thin wrapper that returns the temporary contract registration request for the built model.
   */
  private Observable<Response<ResponceTemporaryTelematicsContractId>> callRegisterWifi(
      RequestRegisterWifiTemporaryTelematicsContract requestRegisterWifiTemporaryTelematicsContract) {
    return ApiServiceManager.telematicsApi().ContractRegistration_RegisterWifiTemporaryTelematicsContract(
        requestRegisterWifiTemporaryTelematicsContract);
  }

  /**
   * Copies five fields from the plan (name, fee label, package id, sort number, master id) and
   * adds a selection flag that starts false.
   */
  private class SelectPlanItemViewModel extends TelematicsWifiPlanInfo {
    private boolean checked = false;

    public SelectPlanItemViewModel(TelematicsWifiPlanInfo info) {
      this.wifiName = info.wifiName;
      this.feeLabel = info.feeLabel;
      this.packageId = info.packageId;
      this.sortNumber = info.sortNumber;
      this.wifiMasterId = info.wifiMasterId;
    }

    public boolean isChecked() {
      return this.checked;
    }

    public void setChecked(boolean flag) {
      this.checked = flag;
    }
  }

  private class SelectPlanItemAdapter extends RecyclerView.Adapter<SelectPlanItemAdapter.SelectPlanItemVH> {
    private List<SelectPlanItemViewModel> selectPlanItemViewModelList;

    public SelectPlanItemAdapter(List<SelectPlanItemViewModel> selectPlanItemViewModelList) {
      this.selectPlanItemViewModelList = selectPlanItemViewModelList;
    }

    @Override
    public SelectPlanItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
      final View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.list_item_telematics_select_plan, parent, false);
      final SelectPlanItemVH viewHolder = new SelectPlanItemVH(view);
      // One listener is shared by the row and its radio button, so tapping either one selects that
      // plan.
      View.OnClickListener listener = new View.OnClickListener() {
        @Override public void onClick(View v) {
          int position = viewHolder.getAdapterPosition();
          for (int i = 0; i < selectPlanItemViewModelList.size(); i++) {
            selectPlanItemViewModelList.get(i).setChecked(false);
          }
          selectPlanItemViewModelList.get(position).setChecked(true);
          mBinding.btnGotoNext.setEnabled(true);
          // Rebinding every row is needed so the row that was checked before resets its radio
          // button and background.
          notifyDataSetChanged();
        }
      };
      view.setOnClickListener(listener);
      viewHolder.selectBtn.setOnClickListener(listener);
      return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelectPlanItemVH holder, int position) {
      final SelectPlanItemViewModel item = selectPlanItemViewModelList.get(position);

      holder.wifiNameTextView.setText(item.wifiName);
      holder.feeLabelTextView.setText(
          item.feeLabel + getResources().getString(R.string.telematics_wifi_plan_selection_price_label));
      holder.selectBtn.setChecked(item.isChecked());
      if (item.isChecked()) {
        holder.itemLayout.setBackgroundResource(R.drawable.bg_txt_package_selected);
      } else {
        holder.itemLayout.setBackgroundResource(R.drawable.bg_txt_package_unselected);
      }
      // The content description carries the row position, so the third row gets
      // wifiPlanInfoCellId_2.
      holder.itemLayout.setContentDescription("wifiPlanInfoCellId_" + position);
    }

    @Override
    public int getItemCount() {
      return selectPlanItemViewModelList.size();
    }

    /**
     * Looks up the four views once per holder so that binding a row does no view lookups.
     */
    public class SelectPlanItemVH extends RecyclerView.ViewHolder {
      TextView wifiNameTextView;
      TextView feeLabelTextView;
      RadioButton selectBtn;
      RelativeLayout itemLayout;

      public SelectPlanItemVH(View itemView) {
        super(itemView);

        this.wifiNameTextView = (TextView) itemView.findViewById(R.id.wifi_name);
        this.feeLabelTextView = (TextView) itemView.findViewById(R.id.fee_label);
        this.selectBtn = (RadioButton) itemView.findViewById(R.id.plan_select_btn);
        this.itemLayout = itemView.findViewById(R.id.layoutRel);
      }
    }
  }
}
