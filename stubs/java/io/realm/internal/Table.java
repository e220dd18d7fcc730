// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/** In-memory table: named, typed columns and rows in insertion order. */
public final class Table {
    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<ColumnType> columnTypes = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();

    Table(String name) {
        this.name = name;
    }

    /** Appends a column and returns its index. */
    public long addColumn(ColumnType type, String columnName) {
        columnNames.add(columnName);
        columnTypes.add(type);
        return columnNames.size() - 1;
    }

    /** Accepted, not enforced ("" means none). */
    public void setPrimaryKey(String columnName) { }

    public long getColumnCount() { return columnNames.size(); }

    public String getColumnName(long column) { return columnNames.get((int) column); }

    public ColumnType getColumnType(long column) { return columnTypes.get((int) column); }

    /** The column's index, or -1 when absent (case-sensitive). */
    public long getColumnIndex(String columnName) { return columnNames.indexOf(columnName); }

    public String getName() { return name; }

    public Row addEmptyRow() {
        Row row = new Row(this, rows.size());
        rows.add(row);
        return row;
    }

    public long size() { return rows.size(); }

    public Row getRow(long index) { return rows.get((int) index); }
}
