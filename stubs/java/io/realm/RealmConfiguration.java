// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm;

import android.content.Context;

/** Names a Realm; its path is the app's files dir + "/" + name. */
public final class RealmConfiguration {
    private final String path;

    private RealmConfiguration(String path) { this.path = path; }

    public String getPath() { return path; }

    /** Builds a configuration; the default name is "default.realm". */
    public static final class Builder {
        private final String folder;
        private String name = "default.realm";

        public Builder(Context context) { folder = context.getFilesDir() + "/"; }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** Accepted; tables always come from the current proxies, so no migration arises. */
        public Builder deleteRealmIfMigrationNeeded() { return this; }

        public RealmConfiguration build() { return new RealmConfiguration(folder + name); }
    }
}
