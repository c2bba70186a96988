/*
 * Builds the title and description for an inspection detail view. The title is the code's
 * localized name. The description comes from a resource table and is split at the first character
 * with code 8251 into a main text and a supplement. All of the work happens once in the
 * constructor.
 */
package jp.melrelix.mypage.ui.reserve.viewmodel;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;

import org.threeten.bp.ZonedDateTime;

public class InspectionInfoViewModel {

    public String title;

    public String description;

    public String descriptionSupplement;

    public boolean avalableWebReserve = true;

    /**
     * Codes absent from this table, such as Legal12Month_3m and the SafetyCheck 3m codes, make the
     * constructor throw: the null Integer is unboxed for getString.
     */
    private static final Map<InspectionCode, Integer> DESCRIPTION_MAP =
            new HashMap<InspectionCode, Integer>() {
                {
                    put(InspectionCode.Car, R.string.car_inspection_description2m);
                    put(InspectionCode.Car3m, R.string.car_inspection_description3m);
                    put(InspectionCode.Car2m, R.string.car_inspection_description2m);
                    put(InspectionCode.Car1m, R.string.car_inspection_description1m);
                    put(InspectionCode.Legal12Month, R.string.legal_12month_inspection_description);
                    put(InspectionCode.SafetyCheck, R.string.safety_check_inspection_description);
                    put(InspectionCode.SafetyCheck6Month, R.string.safety_check_6month_inspection_description);
                    put(InspectionCode.NewCarFree6Month, R.string.new_car_6month_free_inspection_description);
                    put(InspectionCode.NewCarFree1Month, R.string.new_car_1month_free_inspection_description);
                    put(InspectionCode.UsedCarFree1Month, R.string.used_car_1month_free_inspection_description);
                    put(InspectionCode.PreCarFree, R.string.pre_car_free_inspection_description);
                }
            };

    public InspectionInfoViewModel(Context context, InspectionCode inspectionCode, Car car, ZonedDateTime dateTime) {
        title = inspectionCode.getLocalizedName(context);

        // Precondition: inspectionCode must be a key of DESCRIPTION_MAP, or unboxing the null
        // lookup throws NullPointerException.
        String descriptionText = context.getString(DESCRIPTION_MAP.get(inspectionCode));
        // Searches by char code; indexOf returns -1 when the character is absent.
        int indexOf = descriptionText.indexOf(8251);
        if (-1 != indexOf) {
            // Example: if the character is at index 12, the description is chars 0 to 11 trimmed
            // and the supplement starts with the character itself. At index 0 the description
            // becomes the empty string.
            description = descriptionText.substring(0, indexOf).trim();
            descriptionSupplement = descriptionText.substring(indexOf);
        } else {
            // With no marker the supplement stays null.
            description = descriptionText;
        }

        // Same gate as the timeline model: a non-null car needs a non-null inspectionType, and
        // only the Car codes assign the already-true flag.
        if (null != car) {
            Car.InspectionType.Detail carInspection = car.inspectionType.carInspection;
            switch (inspectionCode) {
                case Car:
                case Car3m:
                case Car2m:
                case Car1m:
                    avalableWebReserve = true;
                    break;
                default:
            }
        }
    }
}
