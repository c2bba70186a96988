/*
 * Exercises ObservableModel.Publisher and ObservableModel.JsonConverter. publish both emits a
 * model to observers of its class and saves it as Gson JSON in SharedPreferences under the class's
 * simple name. observe hands a value saved by an earlier run to a new subscriber without any
 * publish. JsonConverter turns a bare number response into an UnreadCount and delivers it to
 * observers on the main looper rather than on the parsing thread. Each test uses its own model
 * class because the publisher's per-class state lasts for the whole run.
 */
package jp.melrelix.mypage.api.model.observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ObservableModelTest {

    // The publisher keeps one subject per class for the whole run: each test has its own class.
    static class Published implements ObservableModel {
        String text;
    }

    static class Stored implements ObservableModel {
        String text;
    }

    /**
     * Opens the preference file the publisher writes, named after ObservableModel's full class
     * name, so that tests can read it and seed it directly.
     */
    private static SharedPreferences store() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(ObservableModel.class.getName(), Context.MODE_PRIVATE);
    }

    @Test
    public void publishStoresTheValueAndEmitsItToObservers() {
        TestSubscriber<Published> observer = new TestSubscriber<>();
        // Subscribing before publish: the assertion of exactly one event relies on Published
        // having no earlier value.
        ObservableModel.Publisher.observe(Published.class).subscribe(observer);
        Published value = new Published();
        value.text = "a";

        ObservableModel.Publisher.publish(value);

        assertEquals(1, observer.getOnNextEvents().size());
        assertEquals("a", observer.getOnNextEvents().get(0).text);
        // The stored entry's key is the simple class name, and its value is the model as Gson
        // JSON.
        assertEquals("a", new Gson().fromJson(store().getString("Published", null), Published.class).text);
    }

    @Test
    public void observeGivesAStoredValueToALateSubscriber() {
        // as left by an earlier run of the app
        store().edit().putString("Stored", "{\"text\":\"b\"}").commit();

        TestSubscriber<Stored> observer = new TestSubscriber<>();
        // The seeded JSON reaches the subscriber at once, with no publish call in this test.
        ObservableModel.Publisher.observe(Stored.class).subscribe(observer);

        assertEquals(1, observer.getOnNextEvents().size());
        assertEquals("b", observer.getOnNextEvents().get(0).text);
    }

    @Test
    public void bareIntResponseBecomesUnreadCountPublishedOnTheMainThread() throws Exception {
        // Every ObservableModel type is routed through JsonConverter, which is given its own plain
        // Gson for the inner parsing.
        Gson gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(ObservableModel.class, new ObservableModel.JsonConverter(new Gson()))
                .create();
        List<Integer> counts = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        // skip drops an UnreadCount replayed from another test when the publisher already holds
        // one, so counts sees only the value converted here.
        Subscription subscription = UnreadCount.observe().skip(ObservableModel.Publisher.hasValue(UnreadCount.class) ? 1 : 0).subscribe(c -> {
            counts.add(c.unreadCount);
            threads.add(Thread.currentThread());
        });
        UnreadCount[] read = new UnreadCount[1];

        // responses are read on an io thread
        Thread io = new Thread(() -> read[0] = gson.fromJson("7", UnreadCount.class));
        io.start();
        // join makes sure parsing has finished before anything is asserted.
        io.join();
        // Parsing returns the model right away on the io thread, but no subscriber has run yet,
        // because delivery is posted to the main looper.
        assertEquals(7, read[0].unreadCount);
        assertTrue(counts.isEmpty());

        // Running the main looper's queued work delivers the count; unsubscribing afterwards keeps
        // later publishes out of these lists.
        shadowOf(Looper.getMainLooper()).idle();
        subscription.unsubscribe();
        assertEquals(1, counts.size());
        assertEquals(7, (int) counts.get(0));
        // The subscriber ran on the main looper's thread, not on the io thread that parsed the
        // response.
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }
}
