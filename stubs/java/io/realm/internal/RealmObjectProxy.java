// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm.internal;

/** Marker for the generated classes that back a model object with a table row. */
public interface RealmObjectProxy {
}
