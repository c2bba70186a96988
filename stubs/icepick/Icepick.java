// Stand-in for the Icepick runtime's entry point (frankiesardo:icepick), which is not served.
// Finds the generated <TargetClass>$$Icepick injector by reflection and runs it.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {

    private static final Injector.Object<Object> NO_OP_OBJECT = new Injector.Object<>();
    private static final Injector.View<Object> NO_OP_VIEW = new Injector.View<>();
    private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        objectInjector(target).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        objectInjector(target).restore(target, state);
    }

    public static <T extends View> Parcelable saveInstanceState(T target, Parcelable state) {
        return viewInjector(target).save(target, state);
    }

    public static <T extends View> Parcelable restoreInstanceState(T target, Parcelable state) {
        return viewInjector(target).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> objectInjector(T target) {
        Injector injector = findInjector(target.getClass());
        return injector instanceof Injector.Object ? (Injector.Object<T>) injector : (Injector.Object<T>) NO_OP_OBJECT;
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.View<T> viewInjector(T target) {
        Injector injector = findInjector(target.getClass());
        return injector instanceof Injector.View ? (Injector.View<T>) injector : (Injector.View<T>) NO_OP_VIEW;
    }

    /**
     * The injector of the nearest class (the target's own class or a superclass) that has one;
     * framework classes have none.
     */
    private static synchronized Injector findInjector(Class<?> cls) {
        if (INJECTORS.containsKey(cls)) {
            return INJECTORS.get(cls);
        }
        Injector injector = null;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
            try {
                Class<?> injectorClass = Class.forName(name + "$$Icepick", true, cls.getClassLoader());
                injector = (Injector) injectorClass.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                injector = cls.getSuperclass() == null ? null : findInjector(cls.getSuperclass());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the Icepick injector of " + name, e);
            }
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
