/*
 * Timeline card model holding the category and sub-category, dates, display text, location, popup,
 * shop and message fields. getTitle picks a localized title from the sub-category and, for
 * inspection guides, from the inspection type, and falls back to the stored title.
 * getPopupCategoryBanner picks popup banner text by searching the sub-category's API code for
 * substrings. Both methods read Android string resources through the Context passed in. Unlike the
 * other models here, no field carries a Gson annotation.
 */
package jp.melrelix.mypage.api.model;

import android.content.Context;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.code.TimelineCategory;
import jp.melrelix.mypage.api.code.TimelineSubCategory;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class TimelineItem {
    public int itemId;

    public TimelineCategory category;
    public TimelineSubCategory subCategory;

    public int carId;

    public InspectionCode inspectionType;

    /**
     * The LocalDate fields hold calendar dates without a time, unlike publishedAt, which is a
     * ZonedDateTime with a zone.
     */
    public LocalDate inspectionDate;

    public LocalDate eventStartDate;

    public LocalDate eventEndDate;

    public LocalDate extensionDate;

    public String title;
    public String subTitle;
    public String contents;

    public int radius;
    public GeoLocation geolocation;

    public String externalUrl;

    public String popupTitle;
    public String popupDescription;
    public String popupButtonLabel;
    /**
     * Boxed flags may be null, and unboxing one without a check throws NullPointerException.
     */
    public Boolean popupReadFlg;
    public Boolean popupTargetFlg;

    public String shopCode;
    public String thumbnailUrl;
    public String stageName;
    public String spotCode;
    public ZonedDateTime publishedAt;

    public String messageThreadId;
    public String messageId;

    public Boolean isHidden;

    /**
     * Returns a resource string when the sub-category matches a case. A null sub-category, or one
     * with no case in the outer switch, returns title. Example: InspectionGuide with
     * inspectionType Car2m returns timeline_car_inspection_2m.
     */
    public String getTitle(Context context) {
        if (subCategory != null) {
            switch (subCategory) {
                case Stage:
                    // Inserts stageName into the format string, and a null stageName is formatted
                    // as the text null.
                    return context.getString(R.string.timeline_card_stage_title, stageName);
                case InsuranceExpirationGuide:
                    return context.getString(R.string.timeline_card_insurance_title);
                case CreditExpirationGuide:
                    return context.getString(R.string.timeline_card_credit_title);
                case InspectionGuide:
                    if (inspectionType != null) {
                        switch (inspectionType) {
                            // The plain and six-month safety checks share one string, and so do
                            // their _3m variants.
                            case SafetyCheck:
                                return context.getString(R.string.timeline_safety_check);
                            case SafetyCheck_3m:
                                return context.getString(R.string.timeline_safety_check_3m);
                            case SafetyCheck6Month:
                                return context.getString(R.string.timeline_safety_check);
                            case SafetyCheck6Month_3m:
                                return context.getString(R.string.timeline_safety_check_3m);
                            case Legal12Month:
                                return context.getString(R.string.timeline_legal_12month_inspection);
                            case Legal12Month_3m:
                                return context.getString(R.string.timeline_legal_12month_inspection_3m);
                            case Car:
                                return context.getString(R.string.timeline_car_inspection);
                            case Car3m:
                                return context.getString(R.string.timeline_car_inspection_3m);
                            case Car2m:
                                return context.getString(R.string.timeline_car_inspection_2m);
                            case Car1m:
                                return context.getString(R.string.timeline_car_inspection_1m);
                            case NewCarFree1Month:
                                return context.getString(R.string.timeline_new_car_1month_free_inspection);
                            case NewCarFree6Month:
                                return context.getString(R.string.timeline_new_car_6month_free_inspection);
                            case UsedCarFree1Month:
                                return context.getString(R.string.timeline_used_car_1month_free_inspection);
                            // Any inspection type without its own case gets a format title filled
                            // with the type's localized name.
                            default:
                                return context.getString(R.string.timeline_card_inspection_title_fmt, inspectionType.getLocalizedName(context));
                        }
                    }
                    return context.getString(R.string.timeline_card_insurance_title);

            }
        }

        return title;
    }

    /**
     * subCategory must be non-null. Its API code is tested for substrings in order, so a code
     * containing both birthday and inspection gets the birthday banner. Any other code gets the
     * default banner.
     */
    public String getPopupCategoryBanner(Context context) {
        if (subCategory.getApiCode().contains("birthday")) {
            return context.getString(R.string.timeline_popup_category_banner_birthday);
        } else if (subCategory.getApiCode().contains("inspection")) {
            return context.getString(R.string.timeline_popup_category_banner_inspection);
        } else {
            return context.getString(R.string.timeline_popup_category_banner_default);
        }
    }
}
