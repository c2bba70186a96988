// Stand-in for io.realm.annotations.PrimaryKey (realm-android-library). copyToRealmOrUpdate
// replaces the stored row whose field carrying it has the same value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
