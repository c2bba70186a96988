/*
 * Turns one in-use telematics vehicle record into the rows of a telematics menu grid. The public
 * constructor builds a template that holds the context, vehicle, registration map, alert flag and
 * logo, and splits the comma-separated package labels. The two generate methods then clone that
 * template once per row through the private constructor, giving each row its own MenuItem and
 * layout id. Every row shares the template's vehicle and label list, looks up its own
 * registered-user flag in the map, and derives its height from the Wi-Fi detail flag. Getters and
 * the has/enabled checks read the shared vehicle and labels for binding.
 */
package jp.melrelix.mypage.ui.top.viewmodel;

import android.content.Context;

import com.ixvabex.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TelematicsCarDataInUse;

public class TopTelematicsMenuViewModel {
	/**
	 * The first three values belong to the procedure-in-progress list and the next four to the
	 * in-use list; blank only pads the procedure list.
	 */
	public enum MenuItem {
		// スターリンク手続き中
		UserRegistration,
		PackageUpdate,
		WifiRegistration,

		// スターリンク利用中
		NotificationMessages,
		ContractorDetail,
		PackageDetail,
		WifiDetail,

		blank
	}

	public Context context;
	/**
	 * Left at 0 and null on the template instance; only the private constructor sets menulayoutId
	 * and menuItem.
	 */
	public int menulayoutId;
	public MenuItem menuItem;

	private int correctHeight;
	private TelematicsCarDataInUse vehicle;
	private List<String> packageContractLabelNames;
	private int logoResourceId;
	private boolean lowAlertFlg;
	/**
	 * Set only by the private constructor, so it stays false on the template and hasUsers returns
	 * false there.
	 */
	private boolean isRegisteredUsers;
	private Map<String, Boolean> userInfoMap;

	public TopTelematicsMenuViewModel(Context context, TelematicsCarDataInUse vehicle, Map<String,Boolean> userInfoMap, boolean lowAlertFlg, int logoResourceId) {
		this.context = context;
		this.vehicle = vehicle;
		this.userInfoMap = userInfoMap;
		this.lowAlertFlg = lowAlertFlg;
		this.logoResourceId = logoResourceId;

		// vehicle must be non-null here. Labels are split on commas without trimming, so "A,B"
		// gives "A" and "B" but "A, B" gives "A" and " B", and the has*Package checks need exact
		// matches. Arrays.asList returns a fixed-size list, so callers cannot add to it.
		if (StringUtils.isNullOrEmpty(vehicle.packageContractLabelName)) {
			this.packageContractLabelNames = new ArrayList<>();
		} else {
			this.packageContractLabelNames = Arrays.asList(this.vehicle.packageContractLabelName.split(","));
		}
	}

	private TopTelematicsMenuViewModel(MenuItem menuItem, int menulayoutId, TopTelematicsMenuViewModel other) {
		this.vehicle = other.vehicle;
		this.menuItem = menuItem;
		this.menulayoutId = menulayoutId;
		// The same list object is shared by the template and every row built from it.
		this.packageContractLabelNames = other.packageContractLabelNames;
		this.context = other.context;
		this.lowAlertFlg = other.lowAlertFlg;
		this.logoResourceId = other.logoResourceId;
		// A null map or an absent contract id both leave the row marked as not registered.
		if (other.userInfoMap != null && other.userInfoMap.containsKey(vehicle.telematicsContractId)) {
			this.isRegisteredUsers = other.userInfoMap.get(vehicle.telematicsContractId);
		} else {
			this.isRegisteredUsers = false;
		}

		// The height is 250 when the Wi-Fi detail row is shown and 170 otherwise, so every row
		// made from one template gets the same value.
		int h = 0;
		if (enabledWifiDetailMenu()) {
			h = 250;
		} else {
			h = 170;
		}
		this.correctHeight = h;
	}

	public List<TopTelematicsMenuViewModel> generateStarlinkProcedureMenuList() {
		List<TopTelematicsMenuViewModel> list = new ArrayList<>();

		// UserRegistration is added unconditionally and is always the first row.
		list.add(new TopTelematicsMenuViewModel(MenuItem.UserRegistration, R.layout.list_item_telematics_menu_user_registration,this));
		if (enabledPackageUpdateMenu()) {
			list.add(new TopTelematicsMenuViewModel(MenuItem.PackageUpdate, R.layout.list_item_telematics_menu_contract_select,this));
		}
		if (enabledWifiRegistrationMenu()) {
			list.add(new TopTelematicsMenuViewModel(MenuItem.WifiRegistration, R.layout.list_item_telematics_menu_wifi_registration,this));
		}

		// Pads with blank rows up to three. With neither optional flag set the list is
		// UserRegistration, blank, blank; with both flags set no padding is added.
		while (list.size() < 3) {
			list.add(new TopTelematicsMenuViewModel(MenuItem.blank, R.layout.list_item_telematics_menu_blank,this));
		}

		return list;
	}
	/**
	 * Gives three fixed rows plus WifiDetail when that flag is set, so three or four rows, with no
	 * padding.
	 */
	public List<TopTelematicsMenuViewModel> generateStarlinkUsageStateMenuList() {
		List<TopTelematicsMenuViewModel> list = new ArrayList<>();
		list.add(new TopTelematicsMenuViewModel(MenuItem.NotificationMessages, R.layout.list_item_telematics_menu_notification_messages,this));
		list.add(new TopTelematicsMenuViewModel(MenuItem.ContractorDetail, R.layout.list_item_telematics_menu_contractor_detail,this));
		list.add(new TopTelematicsMenuViewModel(MenuItem.PackageDetail, R.layout.list_item_telematics_menu_package_detail,this));
		if (enabledWifiDetailMenu()) {
			list.add(new TopTelematicsMenuViewModel(MenuItem.WifiDetail, R.layout.list_item_telematics_menu_wifi_detail,this));
		}
		return list;
	}

	public String getTelematicsContractId() {
		return this.vehicle.telematicsContractId;
	}

	public String getNumberPlate() {
		return this.vehicle.numberPlate;
	}

	public String getModelName() {
		return this.vehicle.modelName;
	}

	public int getLogoResourceId() {
		return this.logoResourceId;
	}

	public String getContractVehicleOrUsageVehicle() {
		return this.vehicle.contractVehicleOrUsageVehicle;
	}

	public int getCorrectHeight(){
		return correctHeight;
	}

	// Starlink提供サービス利用開始状態
	public boolean enabledPackageUpdateMenu() {
		return this.vehicle.isAddPackageIconDisplay;
	}
	public boolean enabledWifiRegistrationMenu() {
		return this.vehicle.isAddWifiIconDisplay;
	}
	public boolean enabledWifiDetailMenu() {
		return this.vehicle.isCheckWifiContractIconDisplay;
	}

	public boolean isContractVehicle() {
		// True only for the exact string "0"; null or any other value gives false.
		return "0".equals(this.vehicle.contractVehicleOrUsageVehicle);
	}
	public boolean hasUsers() {
		return this.isRegisteredUsers;
	}

	// パッケージ
	public boolean hasSafetyPackage() {
		// Matches only if one split label equals the string resolved for the Context's current
		// configuration.
		return this.packageContractLabelNames.contains(this.context.getString(R.string.telematics_menu_label_connected_safety_package));
	}
	public boolean hasBasicPackage() {
		return this.packageContractLabelNames.contains(this.context.getString(R.string.telematics_menu_label_basic));
	}
	public boolean hasPremiumPackage() {
		return this.packageContractLabelNames.contains(this.context.getString(R.string.telematics_menu_label_premium));
	}
	public boolean hasRemotePackage() {
		return this.packageContractLabelNames.contains(this.context.getString(R.string.telematics_menu_label_remote));
	}
	public List<String> getPackageContractLabelNames() {
		return this.packageContractLabelNames;
	}

	public String getWifiContractLabelName() {
		// Null and empty both come back as an empty string, so bindings never receive null.
		if (StringUtils.isNullOrEmpty(vehicle.wifiContractLabelName)) {
			return "";
		}
		return vehicle.wifiContractLabelName;
	}

	public boolean isAlertLevelLow() { return this.lowAlertFlg;}
}
