/*
 * Lazily created, thread-shared holder for Realm setup, built with double-checked locking on a
 * volatile field. Call init first: it installs the default configuration that getRealm and
 * closeRealm read through Realm.getDefaultInstance.
 */
package com.lorvotia.lookback.db;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MRealm {

    private static volatile MRealm instance;

    /**
     * Passed as the schema version; a schema or version mismatch with an existing file triggers
     * the delete-and-rebuild set up in init.
     */
    private static int REALM_VERSION = 1;

    public static MRealm getInstance() {
        if (null == instance) {
            synchronized (MRealm.class) {
                if (null == instance) {
                    instance = new MRealm();
                }
            }
        }
        return instance;
    }

    private MRealm() {

    }

    public void init() {
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("looking.realm")
                .schemaVersion(REALM_VERSION)
                .deleteRealmIfMigrationNeeded() /* 需要迁移时直接删除数据库重建，旧数据会全部被清除。*/
                .build();

        Realm.setDefaultConfiguration(config);
    }

    public void closeRealm() {
        Realm mRealm = getRealm();
        if (mRealm == null) return;
        mRealm.close(); // release the reference taken just above
        // A default instance is reference counted per thread. If it is still open after releasing
        // the reference taken above, other references remain, and this drops one more of them.
        if (!mRealm.isClosed()) {
            mRealm.close();
        }
    }

    public Realm getRealm() {
        // Each call adds a reference that must be balanced by a close; it relies on init having
        // set the default configuration.
        return Realm.getDefaultInstance();
    }
}
