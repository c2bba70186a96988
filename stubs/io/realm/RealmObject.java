// Stand-in for io.realm.RealmObject (realm-android-library, whose native library does not load on
// the JVM). Model classes extend it; the in-memory Realm stand-in keeps their instances.
package io.realm;

/**
 * Empty here; Realm's RealmObject has isValid, isManaged and deleteFromRealm.
 */
public abstract class RealmObject {
}
