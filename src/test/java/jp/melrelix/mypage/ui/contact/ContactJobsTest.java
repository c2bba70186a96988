/*
 * Follows the Contact screen from the top screen into calling a shop, writing to a shop, and the
 * emergency hotline, with StubServer answering the app's requests. contact() logs in and reaches
 * ContactFragment, shopRow builds a row of the shop list through its adapter, and
 * emergencyCallOfTheFirstCar picks the first of two cars. Each test sets up the device itself: a
 * dialer that resolves the number, granted permissions, the GPS provider's state, a fixed
 * position, or DeviceMediaStore registered under the media store authority for the camera's photo.
 */
package jp.melrelix.mypage.ui.contact;

import static jp.melrelix.mypage.Screens.deviceAt;
import static jp.melrelix.mypage.Screens.find;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.shown;
import static jp.melrelix.mypage.Screens.started;
import static jp.melrelix.mypage.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.message.MessageWriteFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * The footer's Contact button: call or message my shop, and the emergency hotline.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void callingMyShopAsksThenDialsItsNumber() throws Exception {
        // Registers an app for the dial intent of this exact number before the screen opens.
        deviceCanDial("0312345678");
        BaseActivity contact = contact();

        // Row 0 is the first of the two shops the server returns; its call button first asks for
        // confirmation.
        tap(shopRow(contact, 0).findViewById(R.id.btn_call));
        // 発信の確認で「発信」を押すと電話アプリを開く
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming starts a dial intent, not a call, so no phone permission is granted in this
        // test.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0312345678", dial.getDataString());
    }

    @Test
    public void messageToMyShopIsAddressedToThatShop() throws Exception {
        BaseActivity contact = contact();

        // Row 1 is the second shop, so the write screen should be addressed to S002.
        tap(shopRow(contact, 1).findViewById(R.id.btn_message));
        BaseActivity write = next(contact);
        // shown finds the write fragment in the newly started activity; its recipient spinner
        // holds Shop items.
        Spinner to = shown(write, MessageWriteFragment.class).getView().findViewById(R.id.spinner_to);
        assertEquals("S002", ((Shop) to.getSelectedItem()).shopCode);
        // The recipient is fixed: the spinner is disabled, so the shop chosen from the row cannot
        // be changed.
        assertFalse(to.isEnabled());
    }

    @Test
    public void emergencyHotlineAsksForTheCarThenTakesAPhotoToConfirm() throws Exception {
        BaseActivity contact = contact();
        ContactEmergencySelectFragment call = emergencyCallOfTheFirstCar(contact);

        // 写真付き: カメラが撮った写真を確認画面に出す
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers DeviceMediaStore under the media store authority, so the app's insert for a
        // new photo gets a file entry.
        Robolectric.buildContentProvider(DeviceMediaStore.class).create(MediaStore.AUTHORITY);
        tap(call.getView().findViewById(R.id.cell_call_with_photo));
        // The predicate picks the camera intent out of everything the contact screen started.
        Intent camera = started(contact, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        assertNotNull(camera);
        // The result carries no data intent, so the photo can only reach the confirm screen
        // through the media entry that DeviceMediaStore filled at insert.
        shadowOf(contact).receiveResult(camera, Activity.RESULT_OK, null);
        ImageView photo = shown(contact, ContactEmergencyPhotoConfirmFragment.class).getView().findViewById(R.id.photo);
        // The photo is loaded asynchronously, so the test runs queued work until the image view
        // has a drawable.
        StubServer.idleUntil(() -> photo.getDrawable() != null);
    }

    @Test
    public void emergencyCallSendsTheDevicesLocationAndAsksToTurnLocationOnWhenItIsOff() throws Exception {
        // Both permissions are granted up front, because this flow reads the device location and
        // ends in ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        BaseActivity contact = contact();
        // The same without-photo cell is tapped twice: once with location off and once with it on.
        View withoutPhoto = emergencyCallOfTheFirstCar(contact).getView().findViewById(R.id.cell_call_without_photo);

        // 位置情報が切れている: 位置なしの案内から端末の位置情報の設定を開く
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap(withoutPhoto);
        // The dialog shown for missing location has a cell that opens the device's location
        // settings.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cell_allow_location));
        assertNotNull(started(contact, i -> Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(i.getAction())));

        // 入れて発信し直す: GPS の位置を添えた依頼がロードサービスに届き、電話をかける
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap(withoutPhoto);
        // Sets the position the device reports before the confirmation is accepted, so the request
        // carries these coordinates.
        deviceAt(35.6581, 139.7017);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The test waits for the call intent and then expects the server to hold the request
        // already.
        StubServer.idleUntil(() -> started(contact, i -> Intent.ACTION_CALL.equals(i.getAction())) != null);
        // StubServer keeps the requests it receives in its JSON state under premierCall; only the
        // first one is checked.
        JsonObject request = server.state().getAsJsonObject("premierCall").getAsJsonArray("requests").get(0).getAsJsonObject();
        // Coordinates are compared as strings, so they must be sent with the same digits that
        // deviceAt was given.
        assertEquals("35.6581", request.get("latitude").getAsString());
        assertEquals("139.7017", request.get("longitude").getAsString());
    }

    // ---- steps ----

    /** 緊急連絡先 → 納車済みの車が2台: 1台目を選ぶと写真付き・写真なしの発信を選ぶ画面。 */
    private static ContactEmergencySelectFragment emergencyCallOfTheFirstCar(BaseActivity contact) throws Exception {
        // Tapping the hotline cell opens a car picker before the call choices.
        tap(contact.findViewById(R.id.cell_hot_line_emergency_subaru_insurance));
        Fragment select = shown(contact, MyCarSelectFragment.class);
        ListView cars = find(select.getView(), ListView.class);
        // The car list fills from the server asynchronously, so the click waits until both cars
        // are listed.
        StubServer.idleUntil(() -> cars.getCount() == 2);
        // Clicks position 0 with its adapter id, the same arguments a user's tap would pass.
        cars.performItemClick(null, 0, cars.getItemIdAtPosition(0));
        idle();
        ContactEmergencySelectFragment call = shown(contact, ContactEmergencySelectFragment.class);
        // The call screen receives the chosen car as its result, with car id 1.
        assertEquals(1, MyCarSelectFragment.Result.getSelectedCar(call).carId);
        return call;
    }

    /** The device's media store: a new image entry is a file, where the camera writes its photo (here at once). */
    public static class DeviceMediaStore extends ContentProvider {
        /**
         * Paths of the files made by insert; the id in each returned URI is this list's size after
         * the add, that is its 1-based index.
         */
        private final List<String> mFiles = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                // Each insert writes a 40 by 30 JPEG at once, so the file exists before the camera
                // result arrives.
                File file = File.createTempFile("IMG_", ".jpg");
                ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
                mFiles.add(file.getPath());
            } catch (IOException e) {
                // An I/O failure is rethrown unchecked, because insert cannot declare IOException.
                throw new IllegalStateException(e);
            }
            // Example: the first insert adds one path and returns the given URI with id 1; query
            // then maps id 1 back to index 0.
            return ContentUris.withAppendedId(uri, mFiles.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            // Answers any query with one row that holds the file path in the DATA column, found by
            // the id at the end of the URI; an id with no file throws IndexOutOfBoundsException.
            cursor.addRow(new Object[] {mFiles.get((int) ContentUris.parseId(uri) - 1)});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up, since files are created on insert.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every entry is reported as a JPEG, whatever the URI.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static BaseActivity contact() throws Exception {
        // Every contact test starts at the top screen, logged in as the sample member.
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        tap(top.findViewById(R.id.btn_footer_contact));
        // next gives the activity the top screen started, which hosts the contact content.
        BaseActivity contact = next(top);
        // Called to make sure ContactFragment is the content shown before a test goes on; the
        // returned fragment is not used.
        shown(contact, ContactFragment.class);
        return contact;
    }

    /** The row of my shops, made by the list's adapter as the list does. */
    private static View shopRow(BaseActivity contact, int position) throws Exception {
        ListView shops = contact.findViewById(R.id.list_my_shops);
        // Waits until the adapter exists and holds both of the member's shops.
        StubServer.idleUntil(() -> shops.getAdapter() != null && shops.getAdapter().getCount() == 2);
        // Builds the row straight from the adapter with no recycled view, so its buttons can be
        // clicked without laying out the list.
        return shops.getAdapter().getView(position, null, shops);
    }

    /** The device has a phone app for the number. */
    private static void deviceCanDial(String number) {
        // A resolve info that names a dialer activity; it only needs names set for the dial intent
        // to resolve.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        // Matches only the dial intent with this tel: URI, so a different number would not
        // resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)), dialer);
    }
}
