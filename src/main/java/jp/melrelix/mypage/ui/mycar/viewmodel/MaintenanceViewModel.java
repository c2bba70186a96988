/*
 * Converts one Maintenance record into the fields a maintenance history entry needs. The
 * warehousing date is formatted several ways, work type names are joined into one string, and the
 * color and service categories come from WorktypeUtils. Everything is computed once in the
 * constructor; isLastCell and maintenanceCallenderBtn are not set there.
 */
package jp.melrelix.mypage.ui.mycar.viewmodel;

import java.text.DecimalFormat;

import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.ui.common.utils.WorktypeUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

public class MaintenanceViewModel {

    public int serviceCategory;
    public String year;
    public String warehousingDate;
    public String workingTypeNames;
    public String tripDistance;
    public boolean isLastCell;
    public LocalDate maintenanceDate;
    public int colorCategory;
    public String billingAmountTax;
    public String warehousingDateFull;
    /**
     * Stays 0 when the record has no order code list.
     */
    public int orderCodeCount = 0;
    public int maintenanceCallenderBtn = 0;
    public String warehousingJpnMonth;

    /**
     * warehousingDate and workingTypes must be non-null. An empty workingTypes list leaves
     * workingTypeNames null and both categories 0.
     */
    public MaintenanceViewModel(Maintenance maintenance) {
        // The raw date is kept next to its formatted forms. For 2023-07-05 these are year "2023",
        // "07/05", "2023/07/05" and "2023年7月".
        this.maintenanceDate = maintenance.warehousingDate;
        this.year = Integer.toString(maintenance.warehousingDate.getYear());

        String pattern = "MM/dd";
        this.warehousingDate = maintenance.warehousingDate.format(DateTimeFormatter.ofPattern(pattern));

        if (maintenance.tripDistance != null) {

            // Example: a trip distance of 45678 becomes "45,678", with no fraction digits.
            final DecimalFormat df = new DecimalFormat("###,###");
            this.tripDistance = df.format(maintenance.tripDistance);
        }
        // Names are joined with 、 in list order, so A, B and C give "A、B、C". The empty check is
        // needed because reduce emits nothing for an empty list, and single() would then throw.
        this.workingTypeNames = maintenance.workingTypes.isEmpty() ? null : Observable.from(maintenance.workingTypes)
                .map(detail -> detail.workingTypeName)
                .reduce((f, s) -> f + "、" + s).toBlocking().single();

        this.colorCategory = WorktypeUtils.getCategory(maintenance);
        // Only the first work type decides the service category; later entries do not affect it.
        this.serviceCategory = maintenance.workingTypes.isEmpty() ? 0 : WorktypeUtils.getServiceCategory(maintenance.workingTypes.get(0).workingType);

        if (maintenance.billingAmountTax != null) {
            final DecimalFormat df = new DecimalFormat("###,###");
            this.billingAmountTax = df.format(maintenance.billingAmountTax);
        }
        this.warehousingDateFull = maintenance.warehousingDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));

        if (maintenance.orderCodes != null) {
            this.orderCodeCount = maintenance.orderCodes.size();
        }
        this.warehousingJpnMonth = maintenance.warehousingDate.format(DateTimeFormatter.ofPattern("yyyy年M月"));
    }
}
