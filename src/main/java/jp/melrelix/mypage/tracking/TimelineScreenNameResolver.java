/*
 * Builds a pipe-separated screen name for a timeline item, choosing its parts by sub-category: the
 * caller's screen name, the sub-category's API code, and a third part from the item id, spot code
 * or inspection type. Stage items get an empty string, and drive spots use "trip" in place of the
 * screen name. The two expiration guides, Birthday and isZankaCredit sub-categories stop at two
 * parts.
 */
package jp.melrelix.mypage.tracking;

import jp.melrelix.mypage.api.model.TimelineItem;

public class TimelineScreenNameResolver {
    private static final String FORMAT_SCREEN_NAME_TWO_PARAM = "%s|%s";
    private static final String FORMAT_SCREEN_NAME_THREE_PARAM = "%s|%s|%s";

    /**
     * タイムラインアイテムの screenName を設定する
     *
     * @param item       アイテム
     * @param screenName 画面名
     * @return 設定済みの screenName
     */
    public static String getScreenName(TimelineItem item, String screenName) {
        String result;
        // A null item or subCategory throws NullPointerException here, and InspectionGuide items
        // also need a non-null inspectionType.
        switch (item.subCategory) {

            case Stage:
                result = "";
                break;
            case DriveSpot:
                result = String.format(FORMAT_SCREEN_NAME_THREE_PARAM, "trip",
                        item.subCategory
                                .getApiCode(), item.spotCode);
                break;
            case InspectionGuide:
                result = String.format(FORMAT_SCREEN_NAME_THREE_PARAM, screenName, item
                        .subCategory.getApiCode(), item.inspectionType.getApiCode());
                break;
            case InsuranceExpirationGuide:
            case CreditExpirationGuide:
            case Birthday:
                //itemId が無い場合は 二段
                result = String.format(FORMAT_SCREEN_NAME_TWO_PARAM, screenName, item
                        .subCategory.getApiCode());
                break;
            default:
                if (item.subCategory.isZankaCredit()) {
                    result = String.format(FORMAT_SCREEN_NAME_TWO_PARAM, screenName, item
                            .subCategory
                            .getApiCode());
                } else {
                    // For example, screen name "home", API code "a" and itemId 5 give "home|a|5".
                    result = String.format(FORMAT_SCREEN_NAME_THREE_PARAM, screenName, item
                            .subCategory
                            .getApiCode(), item.itemId);
                }
                break;
        }
        return result;
    }
}
