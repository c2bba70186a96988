// Stand-in for io.realm.RealmQuery (realm-android-library): filters the rows of one model class
// kept by the in-memory Realm stand-in, comparing fields by name.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E> {

    private final Realm mRealm;
    private final Class<E> mClass;
    /**
     * Conditions are keyed by field, so a second equalTo on the same field replaces the first
     * here; Realm would AND both conditions.
     */
    private final Map<Field, Object> mConditions = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        mConditions.put(Realm.field(mClass, fieldName), value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        mConditions.put(Realm.field(mClass, fieldName), value);
        return this;
    }

    /** @return the first stored row that matches, or null */
    public E findFirst() {
        List<E> rows = find(true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(mRealm, mClass, find(false));
    }

    private List<E> find(boolean firstOnly) {
        List<E> found = new ArrayList<>();
        for (E row : mRealm.rows(mClass)) {
            if (matches(row)) {
                found.add(row);
                if (firstOnly) {
                    break;
                }
            }
        }
        return found;
    }

    private boolean matches(E row) {
        for (Map.Entry<Field, Object> condition : mConditions.entrySet()) {
            if (!Objects.equals(Realm.get(condition.getKey(), row), condition.getValue())) {
                return false;
            }
        }
        return true;
    }
}
