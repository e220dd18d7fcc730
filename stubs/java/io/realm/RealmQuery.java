// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm;

/** A query over all objects of one model class. */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** All objects of the class, in insertion order. */
    public RealmResults<E> findAll() { return realm.findAll(clazz); }
}
