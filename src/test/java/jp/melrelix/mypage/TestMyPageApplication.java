package jp.melrelix.mypage;

/**
 * Robolectric runs the app with this in place of MyPageApplication (its Test* naming rule): the host
 * has no native library folder, which Fresco's SoLoader reads when the app starts.
 */
public class TestMyPageApplication extends MyPageApplication {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        super.onCreate();
    }
}
