/*
 * Flattens a DriveSpot record into display fields for a spot detail screen, all computed once in
 * the constructor. Most text fields are copied as is. The picture, the access line and the
 * last-updated date are derived through resources and formatting. The discount block is filled
 * only while the spot has at least one discount detail and today falls inside its publication
 * window.
 */
package jp.melrelix.mypage.ui.drive.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.DriveSpot;
import jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter;
import jp.melrelix.mypage.ui.common.utils.CloudinaryUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DriveSpotViewModel {

    public Uri pictureUri;
    public String nameKana;
    public String name;
    public String zipCode;
    public String address;
    public String tel;
    public String site;
    public String description;
    public String parking;
    public String businessHours;
    public String regularHoliday;
    public String price;
    public String barrierfreeMemo;
    public String timeRequired;
    public String access;
    public String lastUpdatedAt;
    public String memo;
    public String memberVerificationMethodOther;
    public String discountTarget;
    public String discountAttentionInfo;
    public boolean discountAvailable;

    public DriveSpotViewModel(Context context, DriveSpot item) {

        // A null or empty picture falls back to a bundled drawable URI. Otherwise the image
        // address goes to the resizing helper with the detail-image dimensions, converted from
        // resources to pixels for the device density.
        if (!TextUtils.isEmpty(item.picture)) {
            Resources resources = context.getResources();
            int width = resources.getDimensionPixelSize(R.dimen.timeline_detail_image_width);
            int height = resources.getDimensionPixelSize(R.dimen.timeline_detail_image_height);
            pictureUri = CloudinaryUtils.convertResizedImage(Uri.parse(item.picture), width, height);
        } else {
            pictureUri = FrescoBindingAdapter.createResourceUri(R.drawable.card_e);
        }
        this.nameKana = item.nameKana;
        this.name = item.name;
        this.zipCode = item.zipCode;
        this.address = item.address;
        this.tel = item.tel;
        this.site = item.site;
        this.description = item.description;
        this.parking = item.parking;
        this.businessHours = item.businessHours;
        this.regularHoliday = item.regularHoliday;
        this.price = item.price;
        this.barrierfreeMemo = item.barrierfreeMemo;
        this.timeRequired = item.timeRequired;
        // Access text stays null when there is no main line. Otherwise one of four formats is
        // chosen by which of distance and time are present; for example, null distance with a set
        // time uses the format without distance.
        if (!TextUtils.isEmpty(item.mainline)) {
            if (item.distance == null && item.time == null) {
                this.access = item.mainline;
            } else if (item.distance == null) {
                this.access = context.getString(R.string.drive_detail_access_without_distance_fmt, item.mainline, item.time);
            } else if (item.time == null) {
                this.access = context.getString(R.string.drive_detail_access_without_time_fmt, item.mainline, item.distance);
            } else {
                this.access = context.getString(R.string.drive_detail_access_fmt, item.mainline, item.distance, item.time);
            }
        }
        // A null date leaves the field null; otherwise the date is formatted with the year-month
        // pattern from string resources.
        if (item.lastUpdatedAt != null) {
            this.lastUpdatedAt = item.lastUpdatedAt.format(DateTimeFormatter.ofPattern(context.getString(R.string.date_format_year_month)));
        }
        this.memo = item.memo;

        // LocalDate.now() reads the device clock in the default time zone, so the window test
        // below compares calendar dates only.
        LocalDate today = LocalDate.now();

        // 割引対象かチェック
        if ((item.discountDetail1 != null || item.discountDetail2 != null || item.discountDetail3 != null || item.discountDetail4 != null || item.discountDetail5 != null)
                && !(item.publicStartAt != null && today.isBefore(item.publicStartAt))
                && !(item.publicStopAt != null && today.isAfter(item.publicStopAt))) {
            // Both window ends are inclusive. With a start on the 1st and a stop on the 10th, the
            // discount shows from the 1st through the 10th, and a null end puts no limit on that
            // side.
            this.discountAvailable = true;
            this.memberVerificationMethodOther = item.memberVerificationMethodOther;
            this.discountTarget = item.discountTarget;
            this.discountAttentionInfo = item.discountAttentionInfo;
        } else {
            // The three discount text fields are left null in this branch.
            this.discountAvailable = false;
        }
    }
}
