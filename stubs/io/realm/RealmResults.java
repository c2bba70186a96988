// Stand-in for io.realm.RealmResults (realm-android-library): the rows a query found, held by the
// in-memory Realm stand-in.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm mRealm;
    private final Class<E> mClass;
    /**
     * A fixed snapshot, while Realm's results are live and follow later writes.
     */
    private final List<E> mRows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        mRealm = realm;
        mClass = clazz;
        mRows = rows;
    }

    @Override
    public E get(int index) {
        return mRows.get(index);
    }

    @Override
    public int size() {
        return mRows.size();
    }

    /**
     * Deletes these rows from the Realm (inside a transaction).
     *
     * @return whether there was anything to delete
     */
    public boolean deleteAllFromRealm() {
        mRealm.remove(mClass, mRows);
        boolean deleted = !mRows.isEmpty();
        mRows.clear();
        return deleted;
    }
}
