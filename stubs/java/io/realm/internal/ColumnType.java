// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm.internal;

/** Column types; the models here only use strings. */
public enum ColumnType {
    STRING
}
