/*
 * Builds a timeline card from one timeline item. It chooses a fallback drawable by subcategory,
 * picks a thumbnail and formats the publish date and title. For date-driven guides it also derives
 * a month, the matching car's model name and a formatted description. The thumbnail comes from the
 * item's own URL when present, otherwise from the video id for Movie items, otherwise from the
 * fallback drawable. The popup title and description fall back to the card title and contents.
 */
package jp.melrelix.mypage.ui.top.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.TimelineSubCategory;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter;
import jp.melrelix.mypage.ui.common.utils.CloudinaryUtils;
import jp.melrelix.mypage.ui.common.utils.YouTubeUtils;

import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

public class TopTimelineItemViewModel {
	/**
	 * %s receives the video id extracted from the item's external URL.
	 */
	private static final String YOUTUBE_THUMBNAIL_URL_FORMAT = "https://i.ytimg.com/vi/%s/maxresdefault.jpg";

	public Uri thumbnailUri;
	public int defaultImageResId;
	public String publishedAt, title, description, contents;
	public int month;
	public String carModelName;
	public String popupTitle;
	public String popupDescription;

	public TopTimelineItemViewModel(Context context, TimelineItem item) {
		Resources resources = context.getResources();

		// default image
		defaultImageResId = R.drawable.card_a;
		// A null subcategory keeps card_a, as does any subcategory that is neither listed nor a
		// zanka-credit kind.
		if (item.subCategory != null) {
			switch (item.subCategory) {
			case CampaignInfo:
			case EventInfo:
				defaultImageResId = R.drawable.card_g;
				break;
			case DriveSpot:
				defaultImageResId = R.drawable.card_e;
				break;
			case Ticket:
				defaultImageResId = R.drawable.card_f;
				break;
			case OnlineShop:
				defaultImageResId = R.drawable.card_b;
				break;
			case Birthday3:
				defaultImageResId = R.drawable.card_c3;
				break;
			case Birthday2:
				defaultImageResId = R.drawable.card_c2;
				break;
			case Birthday1:
				defaultImageResId = R.drawable.card_c1;
				break;
			case Birthday:
				defaultImageResId = R.drawable.card_c;
				break;
			case InspectionGuide:
				defaultImageResId = R.drawable.card_h;
				break;
			case Urabus:
				defaultImageResId = R.drawable.card_b;
				break;
			case MotorSportMagazine:
				defaultImageResId = R.drawable.card_b;
				break;
			case Movie:
				defaultImageResId = R.drawable.card_b;
				break;
			case WebCommunity:
				defaultImageResId = R.drawable.card_b;
				break;
			case ActiveLifeSquare:
				defaultImageResId = R.drawable.card_b;
				break;
			default:
				if (item.subCategory.isZankaCredit()) {
					defaultImageResId = R.drawable.card_i;
				}
				break;
			}
		}

		// An item thumbnail URL wins even for Movie items. It is resized to the detail image width
		// and height in pixels.
		if (!TextUtils.isEmpty(item.thumbnailUrl)) {
			int width = context.getResources().getDimensionPixelSize(R.dimen.timeline_detail_image_width);
			int height = context.getResources().getDimensionPixelSize(R.dimen.timeline_detail_image_height);

			thumbnailUri = CloudinaryUtils.convertResizedImage(Uri.parse(item.thumbnailUrl), width, height);
		} else if (item.subCategory == TimelineSubCategory.Movie) {
			// If no video id can be read, thumbnailUri stays null rather than using the fallback
			// drawable.
			String videoId = YouTubeUtils.videoIdFromUri(Uri.parse(item.externalUrl));
			if (!TextUtils.isEmpty(videoId)) {
				thumbnailUri = Uri.parse(String.format(YOUTUBE_THUMBNAIL_URL_FORMAT, videoId));
			}
		} else {
			thumbnailUri = FrescoBindingAdapter.createResourceUri(defaultImageResId);
		}

		// publishedAt must be non-null.
		publishedAt = item.publishedAt.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
		title = item.getTitle(context);

		if (item.subCategory != null) {
			switch (item.subCategory) {
			case InspectionGuide:
				// month is 0 when the relevant date is missing, and it keeps its default 0 for
				// subcategories outside these branches.
				month = item.inspectionDate != null ? item.inspectionDate.getMonthValue() : 0;
				break;
			case InsuranceExpirationGuide:
			case CreditExpirationGuide:
				month = item.extensionDate != null ? item.extensionDate.getMonthValue() : 0;
				break;
			default:
				if (item.subCategory.isZankaCredit()) {
					month = item.extensionDate != null ? item.extensionDate.getMonthValue() : 0;
				}
				break;
			}

			switch (item.subCategory) {
			case InspectionGuide:
			case InsuranceExpirationGuide:
			case CreditExpirationGuide: {
				// Blocks on the current Me value and finds the car with the same carId. No match
				// gives null, and singleOrDefault throws if more than one car matches.
				Car targetCar = Observable.from(Me.blockingObserve().cars).filter(car -> car.carId == item.carId).toBlocking().singleOrDefault(null);
				// Newlines in the model name become spaces; a missing car or an empty name leaves
				// null.
				carModelName = targetCar != null && !TextUtils.isEmpty(targetCar.modelName) ? targetCar.modelName.replace('\n', ' ') : null;
				break;
			}
			default:
				if (item.subCategory.isZankaCredit()) {
					Car targetCar = Observable.from(Me.blockingObserve().cars).filter(car -> car.carId == item.carId).toBlocking().singleOrDefault(null);
					carModelName = targetCar != null && !TextUtils.isEmpty(targetCar.modelName) ? targetCar.modelName.replace('\n', ' ') : null;
				}
				break;
			}

			switch (item.subCategory) {
			case InspectionGuide:
				String formatRes;

				// inspectionType must be non-null here, because a switch on a null enum throws.
				switch (item.inspectionType) {
				case Car:
				case Car3m:
				case Car2m:
				case Car1m:
					formatRes = resources.getString(R.string.timeline_card_car_inspection_description_fmt);
					break;
				default:
					// For non-car types the localized type name is inserted first. The resulting
					// string is then used as a DateTimeFormatter pattern, so any literal text in
					// it must be quoted per that pattern syntax.
					formatRes = resources.getString(R.string.timeline_card_inspection_description_fmt, item.inspectionType.getLocalizedName(context));
				}

				// description stays null when the date is missing, as in each branch below.
				if (item.inspectionDate != null) {
					description = item.inspectionDate.format(DateTimeFormatter.ofPattern(formatRes));
				}
				break;
			case InsuranceExpirationGuide:
				if (item.extensionDate != null) {
					description = item.extensionDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.timeline_card_insurance_description_fmt)));
				}
				break;
			case CreditExpirationGuide:
				if (item.extensionDate != null) {
					description = item.extensionDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.timeline_card_credit_description_fmt)));
				}
				break;
			default:
				if (item.subCategory.isZankaCredit() && item.extensionDate != null) {
					description = item.extensionDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.timeline_card_zanka_description_fmt)));
				}
				break;
			}
		}

		// contents is set before the popup fields because popupDescription falls back to it.
		this.contents = item.contents;
		// Non-null popup text is trimmed; null falls back to the card title or the contents.
		this.popupTitle = Objects.nonNull(item.popupTitle) ? item.popupTitle.trim() : title;
		this.popupDescription = Objects.nonNull(item.popupDescription) ? item.popupDescription.trim() : contents;
	}

}
