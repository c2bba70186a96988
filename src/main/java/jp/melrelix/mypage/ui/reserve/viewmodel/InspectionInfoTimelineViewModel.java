/*
 * Builds the title and description strings for one inspection entry on a timeline by looking up
 * string resources for an inspection code in two static tables. The constructor does all of the
 * work once, and callers then read the public fields directly. The title and description are
 * looked up independently, so a code can have one without the other. The car argument only gates
 * the switch that sets the web-reservation flag.
 */
package jp.melrelix.mypage.ui.reserve.viewmodel;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;

import org.threeten.bp.ZonedDateTime;

public class InspectionInfoTimelineViewModel {

    /**
     * Never null once the constructor returns: it is either a mapped resource or the generic
     * formatted title.
     */
    public String title;

    /**
     * Null when the code has no DESCRIPTION_MAP entry, so views binding this field must accept
     * null.
     */
    public String description;

    public String descriptionSupplement;

    /**
     * Starts as true, and the constructor writes only true to it, so it reads true for every code.
     */
    public boolean avalableWebReserve = true;

    /**
     * Maps an inspection code to a string resource ID through a double-brace anonymous HashMap
     * subclass. Any code missing from this table takes the generic title path in the constructor.
     */
    private static final Map<InspectionCode, Integer> TITLE_MAP =
            new HashMap<InspectionCode, Integer>() {
                {
                    put(InspectionCode.Car, R.string.timeline_car_inspection);
                    put(InspectionCode.Car3m, R.string.timeline_car_inspection_3m);
                    put(InspectionCode.Car2m, R.string.timeline_car_inspection_2m);
                    put(InspectionCode.Car1m, R.string.timeline_car_inspection_1m);
                    put(InspectionCode.Legal12Month, R.string.timeline_legal_12month_inspection);
                    put(InspectionCode.Legal12Month_3m, R.string.timeline_legal_12month_inspection_3m);
                    put(InspectionCode.SafetyCheck, R.string.timeline_safety_check);
                    put(InspectionCode.SafetyCheck_3m, R.string.timeline_safety_check_3m);
                    // SafetyCheck6Month and its 3m variant reuse the plain SafetyCheck titles, so
                    // the 6-month distinction shows only in the description.
                    put(InspectionCode.SafetyCheck6Month, R.string.timeline_safety_check);
                    put(InspectionCode.SafetyCheck6Month_3m, R.string.timeline_safety_check_3m);
                    put(InspectionCode.NewCarFree6Month, R.string.timeline_new_car_6month_free_inspection);
                    put(InspectionCode.NewCarFree1Month, R.string.timeline_new_car_1month_free_inspection);
                    put(InspectionCode.UsedCarFree1Month, R.string.timeline_used_car_1month_free_inspection);
                }
            };

    /**
     * Only covers the codes listed here; a lookup for any other code returns null and leaves the
     * description null.
     */
    private static final Map<InspectionCode, Integer> DESCRIPTION_MAP =
            new HashMap<InspectionCode, Integer>() {
                {
                    // Plain Car shares the 2m description with Car2m, even though its title comes
                    // from a different resource.
                    put(InspectionCode.Car, R.string.timeline_car_inspection_description2m);
                    put(InspectionCode.Car3m, R.string.timeline_car_inspection_description3m);
                    put(InspectionCode.Car2m, R.string.timeline_car_inspection_description2m);
                    put(InspectionCode.Car1m, R.string.timeline_car_inspection_description1m);
                    put(InspectionCode.Legal12Month, R.string.timeline_legal_12month_inspection_description);
                    // Legal12Month_3m reuses the plain Legal12Month description, while the
                    // SafetyCheck 3m codes have their own.
                    put(InspectionCode.Legal12Month_3m, R.string.timeline_legal_12month_inspection_description);
                    put(InspectionCode.SafetyCheck, R.string.timeline_safety_check_inspection_description);
                    put(InspectionCode.SafetyCheck_3m, R.string.timeline_safety_check_inspection_description_3m);
                    put(InspectionCode.SafetyCheck6Month, R.string.timeline_safety_check_6month_inspection_description);
                    put(InspectionCode.SafetyCheck6Month_3m, R.string.timeline_safety_check_6month_inspection_description_3m);
                    put(InspectionCode.NewCarFree6Month, R.string.timeline_new_car_6month_free_inspection_description);
                    put(InspectionCode.NewCarFree1Month, R.string.timeline_new_car_1month_free_inspection_description);
                    put(InspectionCode.UsedCarFree1Month, R.string.timeline_used_car_1month_free_inspection_description);
                    put(InspectionCode.PreCarFree, R.string.timeline_pre_car_free_inspection_description);
                }
            };

    /**
     * inspectionCode must not be null: the fallback title calls a method on it, and the switch on
     * an enum throws NullPointerException for null.
     */
    public InspectionInfoTimelineViewModel(Context context, InspectionCode inspectionCode, Car car, ZonedDateTime dateTime) {
        // Codes without a TITLE_MAP entry, such as PreCarFree, get the generic title filled with
        // the code's localized name, as TimelineItem.getTitle does for such codes.
        Integer titleRes = TITLE_MAP.get(inspectionCode);
        // Example: Car2m finds timeline_car_inspection_2m and uses that string as is; PreCarFree
        // misses and gets the formatted generic title.
        title = null != titleRes ? context.getString(titleRes) : context.getString(R.string.timeline_card_inspection_title_fmt, inspectionCode.getLocalizedName(context));

        // PreCarFree has a description entry but no title entry, so its title is the generic one
        // above. Codes with no description entry, such as Paint and Other, get a null description.
        Integer descriptionRes = DESCRIPTION_MAP.get(inspectionCode);
        description = null != descriptionRes ? context.getString(descriptionRes) : null;

        // When car is null the switch is skipped and the flag keeps its default. When car is set,
        // car.inspectionType must be non-null or the next line throws.
        if (null != car) {
            Car.InspectionType.Detail carInspection = car.inspectionType.carInspection;
            // The four Car codes assign true; every other code falls into the empty default and
            // leaves the flag unchanged.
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
