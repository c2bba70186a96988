/*
 * Holds display strings for one discount row. Detail, area and rate pass through unchanged, and
 * the numeric unit code becomes a localized unit suffix taken from string resources.
 */
package jp.melrelix.mypage.ui.drive.viewmodel;

import android.content.Context;

import jp.melrelix.mypage.R;

import timber.log.Timber;

public class DiscountViewModel {
    public String detail;
    public String area;
    public String rate;
    public String unitType;

    public DiscountViewModel(Context context, String detail, String area, String rate, String unitTypeStr) {
        this.detail = detail;
        this.area = area;
        this.rate = rate;
        // A null code leaves unitType null rather than empty. Text that does not parse, such as
        // "x", leaves unitTypeInt at 0 and falls to the default branch, which gives "".
        if (unitTypeStr != null) {
            int unitTypeInt = 0;
            try {
                unitTypeInt = Integer.parseInt(unitTypeStr);
                Timber.d(String.valueOf(unitTypeInt));
            } catch (Exception e) {
            }

            switch (unitTypeInt) {
                case 1:
                    this.unitType = context.getString(R.string.percent);
                    break;
                case 2:
                    this.unitType = context.getString(R.string.en);
                    break;
                    default:
                        this.unitType = "";
                        break;
            }
        }
    }
}
