// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm.exceptions;

/** Thrown when a stored table does not match the schema a proxy expects. */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String path, String message) {
        super(path + ": " + message);
    }
}
