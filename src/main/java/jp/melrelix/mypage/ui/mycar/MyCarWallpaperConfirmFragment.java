/*
 * Confirmation screen for a car wallpaper. It loads the image at the given URI into a crop view,
 * lets the user retake or repick from the same source, and on confirmation saves the cropped
 * bitmap as the car's background. Confirming also adds app-review points in shared preferences,
 * but only when the stored timestamp plus the configured period already lies in the past, and it
 * sends a tracking action prefixed with the referer. A non-OK activity result closes the modal,
 * while a new photo replaces both the displayed image and the URI held in the arguments.
 */
package jp.melrelix.mypage.ui.mycar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.melrelix.mypage.Constants;
import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMycarWallpeperConfirmBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseTakePhotoFragment;

public class MyCarWallpaperConfirmFragment extends BaseTakePhotoFragment {

    private static final String ARG_CAR_ID = "carId";
    private static final String ARG_URI = "uri";
    private static final String ARG_SOURCE = "source";
    private static final String ARG_REFERER = "referer";

    private FragmentMycarWallpeperConfirmBinding mBinding;

    private String referer;


    public static MyCarWallpaperConfirmFragment newInstance(int carId, Uri uri, Source source, String referer) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        args.putParcelable(ARG_URI, uri);
        args.putSerializable(ARG_SOURCE, source);
        args.putString(ARG_REFERER, referer.isEmpty() ? "" : referer);

        MyCarWallpaperConfirmFragment fragment = new MyCarWallpaperConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_wallpeper_confirm, container, false);

        // SDK 32以前の場合はgetParcelableを呼びます
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mBinding.cropView.extensions().load(getArguments().getParcelable(ARG_URI, Uri.class));  // 画像をセット
        } else {
            mBinding.cropView.extensions().load(getArguments().getParcelable(ARG_URI));  // 画像をセット
        }

        // The typed getSerializable overload exists only from TIRAMISU on; older releases use the
        // untyped call and a cast.
        final Source source = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? (Source) getArguments().getSerializable(ARG_SOURCE, Source.class) : (Source) getArguments().getSerializable(ARG_SOURCE);
        referer = getArguments().getString(ARG_REFERER);

        // Cancel repeats the way the image was obtained: the camera for Camera, and the picker for
        // any other source.
        RxView.clicks(mBinding.btnCancel).subscribe(v -> {
            if (source == Source.Camera) {
                requestTakePhoto();
            } else {
                requestPickPhoto();
            }
        });

        RxView.clicks(mBinding.btnDetermination).subscribe(v -> {

            // 壁紙設定の段階でアプリ内レビューに必要なポイントを加算する
            SharedPreferences preferences = MyPageApplication.sharedApplicationContext().getSharedPreferences("AppReview.DataSave", Context.MODE_PRIVATE);

            // 一定期間（PERIOD）の間にレビューポイントを加算しないようにチェックする
            String timeStamp = preferences.getString("appReviewTimeStamp", "20000101");
            Calendar calendar = Calendar.getInstance();
            try {
                // If the stored text does not parse, the calendar keeps the current time. Adding
                // the period then moves it into the future, so no points are added.
                calendar.setTime(new SimpleDateFormat("yyyyMMdd").parse(timeStamp));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // With a stored day T, points are added only when T plus PERIOD days is earlier than
            // now.
            calendar.add(Calendar.DATE, Constants.ReviewPoint.PERIOD);
            Calendar appStartCalendar = Calendar.getInstance();
            appStartCalendar.setTime(new Date());

            // 未来の日時（ポーズ期間中）なら何もせず、期間外の場合はポイントを積算する
            if (calendar.compareTo(appStartCalendar) < 0) {
                int point = preferences.getInt("appReviewPoint", 0);
                point += Constants.ReviewPoint.WALLPAPER;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("appReviewPoint", point);
                // commit writes synchronously, so the new total is stored before the screen
                // closes.
                editor.commit();
            }

            // 現在表示している部分を壁紙として保存
            final Bitmap bitmap = mBinding.cropView.crop();
            // A null crop skips saving, but the screen still tracks the action and closes.
            if (bitmap != null) {
                MyCarBackgroundImageFactory.setMyCarBackground(
                        getArguments().getInt(ARG_CAR_ID),
                        bitmap
                );
            }
            // A referer of "top" gives top|wallpaper|changed, and an empty referer gives
            // wallpaper|changed.
            String reference = (referer.isEmpty()) ? "wallpaper|changed" : referer + "|wallpaper|changed";
            MySubaruTrackingHelper.trackAction(referer, reference, new TrafficParamBuilder());
            modalDismiss();
        });

        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled retake, closes the modal instead of going back to
        // the previous image.
        if (resultCode != Activity.RESULT_OK) {
            modalDismiss();
        }
    }

    @Override
    protected void onTookPhoto(Uri imageUri, Source source) {
        // Keeps the arguments pointing at the new image, so a later onCreateView reloads this
        // image rather than the first one.
        getArguments().putParcelable(ARG_URI, imageUri);
        mBinding.cropView.extensions().load(imageUri);
    }

    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform status bar dimension by name, and returns 0 when the resource is
        // not found.
        final int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * アプリの画面全体サイズを取得します。
     */
    private Point getDisplaySize() {
        Point point = new Point(0, 0);

        //1.ステータスバーとナビゲーションバーの可視状態を考慮して処理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later, the size comes from the current window's bounds.
            final WindowMetrics metrics = getActivity().getWindowManager().getCurrentWindowMetrics();
            point.set(metrics.getBounds().width(), metrics.getBounds().height());
            return point;
        }

        //2.ステータスバーとナビゲーションバーの
        //可視状態を考慮しない状態（ナビゲーションバーは、隠れた状態にない）

        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * Returns the full physical display size including system bars, taken from the context's
     * display on R and later.
     */
    private Point getRealSize() {
        final Display display;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = getContext().getDisplay();
        } else {
            display = getActivity().getWindowManager().getDefaultDisplay();
        }
        final Point point = new Point(0, 0);
        // ステータスバーとナビゲーションバーの
        // 可視状態を考慮する
        display.getRealSize(point);
        return point;
    }
}
