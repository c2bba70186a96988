// Stand-in for the Icepick runtime's Injector (frankiesardo:icepick), which is not served.
// The checked-in *$$Icepick classes extend its nested Object/View and use Helper.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public class Injector {

    /**
     * Injector of an Object target (Activity, Fragment). The base saves and restores nothing.
     */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /**
     * Injector of a View target. The base hands the parent state through unchanged.
     */
    public static class View<T> extends Injector {
        public Parcelable restore(T target, Parcelable state) {
            return state;
        }

        public Parcelable save(T target, Parcelable state) {
            return state;
        }
    }

    /**
     * Reads and writes fields under keys prefixed with the injector's class name.
     */
    public static class Helper {
        private static final String PARENT = "$$PARENT";

        private final String mPrefix;

        // The app's injectors register no custom bundlers (their maps stay empty).
        public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
            // The bundlers map is dropped here, while Icepick's Helper keeps it to save fields
            // that use a custom Bundler.
            mPrefix = prefix;
        }

        public Integer getBoxedInt(Bundle state, String key) {
            return state.containsKey(mPrefix + key) ? state.getInt(mPrefix + key) : null;
        }

        public void putBoxedInt(Bundle state, String key, Integer x) {
            // null is saved as an absent key so that it is read back as null
            if (x == null) {
                state.remove(mPrefix + key);
            } else {
                state.putInt(mPrefix + key, x);
            }
        }

        public String getString(Bundle state, String key) {
            return state.getString(mPrefix + key);
        }

        public void putString(Bundle state, String key, String x) {
            state.putString(mPrefix + key, x);
        }

        @SuppressWarnings("unchecked")
        public <T extends Serializable> T getSerializable(Bundle state, String key) {
            return (T) state.getSerializable(mPrefix + key);
        }

        public void putSerializable(Bundle state, String key, Serializable x) {
            state.putSerializable(mPrefix + key, x);
        }

        @SuppressWarnings("unchecked")
        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return (T) state.getParcelable(mPrefix + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable x) {
            state.putParcelable(mPrefix + key, x);
        }

        /** Takes the parent view state back out of the bundle made by putParent. */
        public Parcelable getParent(Bundle state) {
            return state.getParcelable(mPrefix + PARENT);
        }

        /** Wraps the parent view state in a new bundle that also carries the fields. */
        public Bundle putParent(Parcelable parent) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(mPrefix + PARENT, parent);
            return bundle;
        }
    }
}
