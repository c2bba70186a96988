/*
 * Turns one scheduled inspection of a car into the strings for a car-life calendar row. The Car
 * code uses expiration-style date formats and a name that carries the list-format date in
 * full-width parentheses. Other codes use inspection-date formats and their plain localized name.
 * Each code listed in the description chain gets its own text, and any other code leaves the
 * description null. The year, the month label and the web reservation flag all come from the same
 * detail's dates.
 */
package jp.melrelix.mypage.ui.top.viewmodel;

import android.content.Context;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class TopCarLifeCarendarItemViewModel {

    public String year;
    public String inspectionDate;
    public String date;
    public String title;
    public String name;
    public String description;
    /**
     * Stays false unless a reservation start date is present and not in the future.
     */
    public boolean avalableWebReserve;

    public TopCarLifeCarendarItemViewModel(Context context, InspectionCode code, Car.InspectionType.Detail inspectionDetail) {

        // 車検系以外は名称と表示を変える
        if (code == InspectionCode.Car) {
            date = inspectionDetail.inspectionExpectedDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.top_mycar_car_life_calendar_expiration_date_fmt)));
            title = code.getLocalizedName(context);
            // The date inside the parentheses uses the list pattern, which differs from the
            // pattern used for date just above.
            name = code.getLocalizedName(context) + "（" + inspectionDetail.inspectionExpectedDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.top_mycar_car_life_calendar_expiration_list_date_fmt))) + "）";

        } else {
            date = inspectionDetail.inspectionExpectedDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.top_mycar_car_life_calendar_inspection_date_fmt)));
            title = code.getLocalizedName(context);
            // For non-Car codes the row name and the title are the same text.
            name = title;
        }

        // 表記を変える
        if (code == InspectionCode.Car ){
            description = context.getString(R.string.car_inspection_callendar_description);
        } else if (code == InspectionCode.Legal12Month) {
            description = context.getString(R.string.legal_12month_inspection_callendar_description);
        } else if (code == InspectionCode.SafetyCheck || code == InspectionCode.SafetyCheck6Month) {
            // Both safety check codes share one description.
            description = context.getString(R.string.safety_check_callendar_description);
        } else if (code == InspectionCode.NewCarFree1Month) {
            description = context.getString(R.string.new_car_1month_free_inspection_callendar_description);
        } else if (code == InspectionCode.NewCarFree6Month) {
            description = context.getString(R.string.new_car_6month_free_inspection_callendar_description);
        } else if (code == InspectionCode.UsedCarFree1Month) {
            description = context.getString(R.string.used_car_1month_free_inspection_callendar_description);
        }

        // The year is plain digits; the month label below is the month number with no leading
        // zero, followed by 月, so month 3 gives "3月".
        this.year = Integer.toString(inspectionDetail.inspectionExpectedDate.getYear());
        this.inspectionDate = inspectionDetail.inspectionExpectedDate.format(DateTimeFormatter.ofPattern("M月"));

        // WEB予約が可能か
        if (inspectionDetail.inspectionReservationStartDate != null) {
            // Reservation opens on the start date itself: a start of today or earlier gives true,
            // and a later start gives false.
            this.avalableWebReserve = !inspectionDetail.inspectionReservationStartDate.isAfter(LocalDate.now());
        }

    }
}
