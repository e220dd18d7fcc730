// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm.internal;

import java.util.Map;

/** Access to the live table map of the Realm at a path. */
public final class ImplicitTransaction {
    private final String path;
    private final Map<String, Table> tables;

    public ImplicitTransaction(String path, Map<String, Table> tables) {
        this.path = path;
        this.tables = tables;
    }

    public boolean hasTable(String name) { return tables.containsKey(name); }

    /** Returns the named table, creating an empty one when absent. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    public String getPath() { return path; }
}
