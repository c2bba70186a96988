/*
 * Tests TrackerManager with a fake tracker that records each send as one string of kind, screen
 * name, params and conversion flag. A screen gets its name from a @TrackScreen annotation, from
 * the screen-source interfaces, or from an explicit argument. The tests pin the order of
 * precedence between these, the single skip of a manual send right after trackScreenShown, and
 * that actions reach every added tracker.
 */
package com.ixvabex.lib.app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackerManagerTest {

    /** 受け取った送信を文字列で記録する */
    static class FakeTracker implements ForegroundTracker {
        final List<String> sent = new ArrayList<>();

        @Override
        public void sendScreen(String screenName, Map<String, Object> params, boolean useConversion) {
            // Params appear in their map toString form, so an empty map reads {}.
            sent.add("screen " + screenName + " " + params + " " + useConversion);
        }

        @Override
        public void sendAction(String screenName, String action, Map<String, Object> params, boolean useConversion) {
            sent.add("action " + screenName + " " + action + " " + params + " " + useConversion);
        }

        @Override
        public void trackLifecycleOnEnterForeground(Activity activity) {
        }

        @Override
        public void sendLifecycleResume(Activity activity) {
        }

        @Override
        public void sendLifecyclePause(Activity activity) {
        }
    }

    @Tracker.TrackScreen(value = "top", withConversionParams = true)
    static class AnnotatedScreen {
    }

    @Tracker.TrackScreen("annotated")
    static class SourceScreen implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {
        @Override
        public String getScreenName() {
            return "source";
        }

        @Override
        public boolean isWithConversionParams() {
            return true;
        }

        @Override
        public Map<String, Object> getTrafficParams() {
            return Collections.<String, Object>singletonMap("from", "push");
        }
    }

    private final TrackerManager manager = new TrackerManager();
    private final FakeTracker tracker = new FakeTracker();

    @Before
    public void setUp() {
        // Every test starts with exactly this one tracker registered.
        manager.addTracker(tracker);
    }

    @Test
    public void shownScreenSendsAnnotationNameAndConversionFlag() {
        manager.trackScreenShown(new AnnotatedScreen());
        // An object with neither an annotation nor a source interface sends nothing, which is why
        // only one entry is expected.
        manager.trackScreenShown(new Object());
        assertEquals(Arrays.asList("screen top {} true"), tracker.sent);
    }

    @Test
    public void screenSourceWinsOverAnnotationAndGivenNameWinsOverBoth() {
        SourceScreen source = new SourceScreen();
        manager.trackScreen(source, null);
        // The source's "source" beats the annotation's "annotated", and the explicit "detail"
        // beats both. Both sends carry the source's params and conversion flag.
        manager.trackScreen(source, "detail");
        assertEquals(Arrays.asList("screen source {from=push} true", "screen detail {from=push} true"), tracker.sent);
    }

    @Test
    public void manualSendOfShownScreenIsSkippedOnce() {
        AnnotatedScreen screen = new AnnotatedScreen();
        manager.trackScreenShown(screen);
        // The first manual send right after the shown event is dropped and the second goes
        // through, giving two entries in all.
        manager.trackScreen(screen, null);
        manager.trackScreen(screen, null);
        assertEquals(Arrays.asList("screen top {} true", "screen top {} true"), tracker.sent);
    }

    @Test
    public void actionReachesEveryTracker() {
        FakeTracker second = new FakeTracker();
        manager.addTracker(second);
        manager.trackAction("top", "tap", null, false);
        // Null params reach the trackers as an empty map.
        assertEquals(Arrays.asList("action top tap {} false"), tracker.sent);
        assertEquals(tracker.sent, second.sent);
    }
}
