// Stands for Realm's RealmConfiguration (io.realm): which store a Realm opens, by file name under
// the files folder of the context given to Realm.init.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    final String path;
    final long schemaVersion;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        path = new File(builder.directory, builder.name).getAbsolutePath();
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            directory = Realm.directory();
        }

        /**
         * No check is made on the name, where Realm's builder throws IllegalArgumentException for
         * a null or empty name.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
