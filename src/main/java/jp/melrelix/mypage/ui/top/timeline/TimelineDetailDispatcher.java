/*
 * Routes a tapped timeline item to its detail screen according to its sub-category. Depending on
 * that sub-category, it opens one of two detail activities with the matching fragment, plays a
 * movie, or does nothing. The position is forwarded as the animation pivot, so it must be in the
 * 0..10 range of the base class's animation arrays.
 */
package jp.melrelix.mypage.ui.top.timeline;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.tracking.TimelineScreenNameResolver;
import jp.melrelix.mypage.ui.common.utils.YouTubeUtils;
import jp.melrelix.mypage.ui.drive.DriveDetailFragment;
import jp.melrelix.mypage.ui.message.MessageDetailFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionInfoFragment;

public final class TimelineDetailDispatcher {

    public static void showTimelineDetail(Activity activity, TimelineItem item, int position, String previousScreenName) {

        // The next screen name is derived from the item and the previous screen. It is passed to
        // every destination.
        final String nextScreenName = TimelineScreenNameResolver.getScreenName(item, previousScreenName);

        switch (item.subCategory) {
            case Stage:
                // Stage items open nothing.
                break;
            case EventInfo:
                BaseTimelineDetailActivity.startActivity(activity, TimelineDetailLuxuryActivity.class, TimelineDetailCheckinFragment.newInstance(item.itemId, nextScreenName), position);
                break;
            case Movie:
                // The movie player receives the previous screen name with "|top" appended,
                // alongside the next screen name.
                final String movieScreenName = previousScreenName + "|top";
                YouTubeUtils.playMovie(activity, Uri.parse(item.externalUrl), movieScreenName, nextScreenName, item.getTitle(activity));
                break;
            case InspectionGuide:
                BaseTimelineDetailActivity.startActivity(activity, TimelineDetailLuxuryActivity.class, ReserveInspectionInfoFragment.newInstance(item.carId, item.inspectionType, item.publishedAt, nextScreenName), position);
                break;
            case CreditExpirationGuide:
            // Credit and insurance expiration guides fall through to the same message detail
            // screen.
            case InsuranceExpirationGuide:
                BaseTimelineDetailActivity.startActivity(activity, TimelineDetailActivity.class, MessageDetailFragment.newInstance(item.messageThreadId, item.messageId, nextScreenName), position);
                break;
            case DriveSpot:
                BaseTimelineDetailActivity.startActivity(activity, TimelineDetailLuxuryActivity.class, DriveDetailFragment.newInstance(item, nextScreenName), position);
                break;
            default:
                // Zanka credit sub-categories that reach the default case also open message
                // detail. Any other item opens a web view if it has an external URL, or the native
                // detail fragment if it does not.
                if (item.subCategory.isZankaCredit()) {
                    BaseTimelineDetailActivity.startActivity(activity, TimelineDetailActivity.class, MessageDetailFragment.newInstance(item.messageThreadId, item.messageId, nextScreenName), position);
                    break;
                }
                if (!TextUtils.isEmpty(item.externalUrl)) {
                    BaseTimelineDetailActivity.startActivity(activity, TimelineDetailActivity.class, TimelineWebViewFragment.newInstance(activity, item, nextScreenName), position);
                } else {
                    BaseTimelineDetailActivity.startActivity(activity, TimelineDetailLuxuryActivity.class, TimelineDetailFragment.newInstance(item.itemId, item.title, nextScreenName), position);
                }
                break;
        }
    }
}
