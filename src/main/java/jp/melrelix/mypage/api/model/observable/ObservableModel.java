/*
 * Gives each model class one process-wide BehaviorSubject, kept in a static map keyed by class,
 * and stores each published value as JSON in private SharedPreferences under the class's simple
 * name. Observers receive the latest value; while a subject is empty, blockingObserve reloads the
 * stored JSON with Gson and emits it. JsonConverter hooks into Gson decoding, wrapping bare int or
 * string responses via IntegerValue and StringValue, then posts publish to the main thread so
 * storing and emitting happen there.
 */
package jp.melrelix.mypage.api.model.observable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;

import jp.melrelix.mypage.MyPageApplication;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface ObservableModel {

    interface IntegerValue extends ObservableModel {
        void setValue(int value);
    }

    interface StringValue extends ObservableModel {
        void setValue(String value);
    }

    class Publisher {

        private static HashMap<Class<? extends ObservableModel>, BehaviorSubject<? extends ObservableModel>> sSubjects = new HashMap<>();

        public static <T extends ObservableModel> Observable<T> observe(Class<T> clazz) {
            // Restores the stored value first so a new subscriber gets it at once; a missing or
            // unreadable entry leaves the subject empty and the observable waits for the next
            // publish.
            if (!getBehaviorSubject(clazz).hasValue()) {
                // 永続化済みのデータを設定
                try {
                    blockingObserve(clazz);
                } catch (IllegalStateException e) {
                    // 永続化済みのデータが存在しないだけなので無視
                }
            }
            return getBehaviorSubject(clazz).asObservable();
        }

        public static <T extends ObservableModel> T blockingObserve(Class<T> clazz) {
            BehaviorSubject<T> subject = getBehaviorSubject(clazz);
            if (!subject.hasValue()) {
                // 永続化済みのデータを設定
                try {
                    // Reads the same preferences file and key that publish writes; a missing key
                    // gives null.
                    String serialized = MyPageApplication.sharedApplicationContext().getSharedPreferences(ObservableModel.class.getName(), Context.MODE_PRIVATE).getString(clazz.getSimpleName(), null);
                    T value = new Gson().fromJson(serialized, clazz);
                    // Gson returns null for null input, turning "never stored" into
                    // IllegalStateException; parse errors are rethrown as a bare
                    // IllegalStateException too.
                    if (value == null) {
                        throw new IllegalStateException();
                    }
                    subject.onNext(value);
                } catch (Exception e) {
                    throw new IllegalStateException();
                }
            }
            return subject.getValue();
        }

        /**
         * Commits synchronously before emitting, so storage already holds the new JSON when
         * observers fire. The key and subject come from the runtime class, not the declared type.
         */
        public static <T extends ObservableModel> void publish(T value) {
            // 永続化
            SharedPreferences sp = MyPageApplication.sharedApplicationContext().getSharedPreferences(ObservableModel.class.getName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(value.getClass().getSimpleName(), new Gson().toJson(value)).commit();

            // publish
            getBehaviorSubject((Class<T>) value.getClass()).onNext(value);
        }

        public static <T extends ObservableModel> boolean hasValue(Class<T> clazz) {
            return getBehaviorSubject(clazz).hasValue();
        }

        private static <T extends ObservableModel> BehaviorSubject<T> getBehaviorSubject(Class<T> clazz) {
            if (!sSubjects.containsKey(clazz)) {
                sSubjects.put(clazz, BehaviorSubject.create());
            }
            return (BehaviorSubject<T>) sSubjects.get(clazz);
        }

    }

    class JsonConverter implements JsonDeserializer<ObservableModel> {
        private Gson mGson;

        public JsonConverter(Gson gson) {
            mGson = gson;
        }

        @Override
        public ObservableModel deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            // int/string でレスポンスされる値も ObservableModel として扱う
            final ObservableModel value;
            try {
                // The type is cast to Class, so it must be a plain class. E.g. for UnreadCount and
                // JSON 5, a new UnreadCount receives setValue(5).
                if (IntegerValue.class.isAssignableFrom((Class<?>) type)) {
                    value = ((Class<IntegerValue>) type).newInstance();
                    ((IntegerValue) value).setValue(json.getAsInt());
                } else if (StringValue.class.isAssignableFrom((Class<?>) type)) {
                    value = ((Class<StringValue>) type).newInstance();
                    ((StringValue) value).setValue(json.getAsString());
                } else {
                    // 普通にデコード
                    if (mGson == null) {
                        throw new IllegalStateException();
                    }
                    value = mGson.fromJson(json, type);
                }
            } catch (Exception e) {
                // Any failure, including getAsInt on a non-number, surfaces as
                // IllegalStateException rather than JsonParseException.
                throw new IllegalStateException();
            }

            // publish自体はメインスレッドで行う
            new Handler(Looper.getMainLooper()).post(() -> Publisher.publish(value));

            // Returned before the posted publish runs, so the caller sees the value before it is
            // stored or emitted.
            return value;
        }
    }

}
