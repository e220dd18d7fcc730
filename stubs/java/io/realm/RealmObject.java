// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm;

import io.realm.internal.Row;

/** Base class of model classes. Managed instances are proxies bound to a row of a Realm. */
public abstract class RealmObject {
    /** Owning Realm and backing row; both null for an unmanaged object. */
    protected Realm realm;
    protected Row row;

    /** True for an object bound to a row whose Realm is still open. */
    public boolean isValid() { return row != null && realm != null && !realm.isClosed(); }
}
