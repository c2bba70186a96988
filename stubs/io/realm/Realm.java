// Stand-in for io.realm.Realm (realm-android-library, whose native library does not load on the
// JVM): a small in-process database keeping the rows of RealmObject models in memory.
// One store per app files directory, like the default.realm file; it is lost when the process ends.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import io.realm.annotations.PrimaryKey;

/**
 * Unlike Realm, instances here are not tied to the thread that opened them, and stored rows are
 * plain objects: their fields can be set outside a transaction, where Realm throws
 * IllegalStateException.
 */
public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static String sDefaultPath;
    private static Map<Class<?>, List<Object>> sDefaultStore;

    private final Map<Class<?>, List<Object>> mStore;
    private boolean mInTransaction;
    private boolean mClosed;

    private Realm(Map<Class<?>, List<Object>> store) {
        mStore = store;
    }

    /**
     * Opens the default store of the app that the context belongs to.
     */
    public static synchronized void init(Context context) {
        String path = new File(context.getFilesDir(), "default.realm").getPath();
        if (!path.equals(sDefaultPath)) {
            sDefaultPath = path;
            sDefaultStore = new HashMap<>();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (sDefaultStore == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(sDefaultStore);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs the transaction; if it throws, the rows go back to how they were before it and the
     * exception is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (mInTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (mStore) {
            Map<Class<?>, List<Object>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : mStore.entrySet()) {
                before.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            mInTransaction = true;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                mStore.clear();
                mStore.putAll(before);
                throw e;
            } finally {
                mInTransaction = false;
            }
        }
    }

    /**
     * Stores a copy of the object, replacing the stored row with the same primary key.
     *
     * @return the stored copy
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // A null object fails here with a NullPointerException, whereas Realm rejects it with an
        // IllegalArgumentException.
        checkInTransaction();
        Field primaryKey = primaryKey(object.getClass());
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass().getName());
        }
        // Only the top-level fields are copied, so lists and linked objects stay shared with the
        // argument, whereas Realm copies linked objects into the store as well.
        E copy = newInstance(classOf(object));
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    set(f, copy, get(f, object));
                }
            }
        }
        synchronized (mStore) {
            List<Object> rows = table(object.getClass());
            Object key = get(primaryKey, copy);
            for (Iterator<Object> it = rows.iterator(); it.hasNext(); ) {
                if (Objects.equals(get(primaryKey, it.next()), key)) {
                    it.remove();
                }
            }
            rows.add(copy);
        }
        return copy;
    }

    /**
     * Stores and returns a new row of a model without a primary key; later changes to it are
     * stored too.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = newInstance(clazz);
        synchronized (mStore) {
            table(clazz).add(object);
        }
        return object;
    }

    /** Deletes every row of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (mStore) {
            table(clazz).clear();
        }
    }

    @Override
    public void close() {
        // This only marks the instance closed, whereas Realm counts the instances open on a thread
        // and releases its resources when the last one closes.
        mClosed = true;
    }

    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        checkOpen();
        synchronized (mStore) {
            return new ArrayList<>((List<E>) table(clazz));
        }
    }

    void remove(Class<?> clazz, Collection<?> objects) {
        checkInTransaction();
        Set<Object> removed = Collections.newSetFromMap(new IdentityHashMap<>());
        removed.addAll(objects);
        synchronized (mStore) {
            for (Iterator<Object> it = table(clazz).iterator(); it.hasNext(); ) {
                if (removed.contains(it.next())) {
                    it.remove();
                }
            }
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // the superclass may declare it
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getName() + ".");
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> rows = mStore.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            mStore.put(clazz, rows);
        }
        return rows;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> Class<E> classOf(E object) {
        return (Class<E>) object.getClass();
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    private void checkOpen() {
        if (mClosed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!mInTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
