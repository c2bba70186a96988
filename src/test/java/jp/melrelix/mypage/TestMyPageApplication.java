package jp.melrelix.mypage;

import java.lang.reflect.Field;
import java.util.Map;

import jp.melrelix.mypage.api.model.observable.ObservableModel;

/**
 * Robolectric runs the app with this in place of MyPageApplication (its Test* naming rule): the host
 * has no native library folder, which Fresco's SoLoader reads when the app starts. Robolectric keeps
 * the app's statics from test to test: as in a new process, no model is published yet when the app
 * makes its own subscriptions (screens of earlier tests stay subscribed to the old ones).
 */
public class TestMyPageApplication extends MyPageApplication {

    @Override
    public void onCreate() {
        // Points the native library folder at the JVM's temp folder, which exists, for SoLoader to
        // read.
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        try {
            // Empties the publisher's static map before super.onCreate(), so the app's own
            // subscriptions find no model from an earlier test. This depends on the private field
            // name; if that name changes, every test fails here with an IllegalStateException.
            Field subjects = ObservableModel.Publisher.class.getDeclaredField("sSubjects");
            subjects.setAccessible(true);
            ((Map<?, ?>) subjects.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
