// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** Read-only snapshot of query results, taken when the query ran. */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int location) { return items.get(location); }

    @Override
    public int size() { return items.size(); }
}
