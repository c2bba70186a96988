/*
 * Shows alerts through RxAlertDialog and turns a positive answer into navigation outside the app:
 * a shop search page in the browser, or the app's store listing.
 */
package jp.melrelix.mypage.ui.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvabex.lib.dialog.RxAlertDialog;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;

import rx.Observable;

public class MyPageAlertUtils {

	public static void showShopSearchAlert(final Context context) {

		// The subscription is made here. Only the positive button passes the filter and opens the
		// page, so a negative answer does nothing.
		RxAlertDialog.showAlert(context, null,
				context.getString(R.string.alert_search_myshop_message), context.getString(R.string.jp_yes), context.getString(R.string.jp_no))
				.filter(b -> b == RxAlertDialog.Button.Positive).subscribe(b -> {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://dealer-search.example/search/dealer.html")));
				});
	}

	public static Observable<RxAlertDialog.Button> showUpdateAlert(Context context) {
		// The dialog appears as part of the returned Observable. The store launch runs on
		// completion after the filter, and it uses the shared activity context rather than the
		// context argument.
		return RxAlertDialog.showAlert(context, null, context.getString(R.string.alert_update_text),
				context.getString(R.string.alert_update_ok), null, false).filter(b -> b == RxAlertDialog.Button.Positive).doOnCompleted(() -> {
			final Intent intent = new Intent(Intent.ACTION_VIEW);

			intent.setData(Uri.parse("market://details?id=jp.melrelix.mysubaru"));

			MyPageApplication.sharedActivityContext().startActivity(intent);
		});
	}
}
