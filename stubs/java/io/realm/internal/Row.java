// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/** One row of a {@link Table}; unset string cells read as "". */
public final class Row {
    private final Table table;
    private final long index;
    private final Map<Long, String> values = new HashMap<>();

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public String getString(long column) { return values.containsKey(column) ? values.get(column) : ""; }

    public void setString(long column, String value) { values.put(column, value); }

    public Table getTable() { return table; }

    /** Position in the table (insertion order). */
    public long getIndex() { return index; }
}
