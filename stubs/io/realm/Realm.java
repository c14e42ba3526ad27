// Stands for Realm Java (io.realm; served, but its native library can't load on a JVM): a store
// kept in memory for the process, one per configuration (file name under the files folder of the
// context given to init), with the calls the app makes: transactions, copy to and from the store,
// delete, and queries (RealmQuery). Objects handed out by queries are the stored ones; copies made
// by copyFromRealm are detached.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Data lives only in this process's memory, keyed by file path, and no thread check is made,
 * unlike Realm, which keeps data in the file and ties each instance to its thread.
 */
public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static File directory;
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean inTransaction;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The rows of one configuration, by class, in the order they were added. */
    static final class Store {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        long schemaVersion;

        List<Object> table(Class<?> type) {
            List<Object> rows = tables.get(type);
            if (rows == null) {
                rows = new ArrayList<>();
                tables.put(type, rows);
            }
            return rows;
        }
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File directory() {
        if (directory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return directory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        RealmConfiguration config = defaultConfiguration;
        if (config == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Store store = STORES.get(config.path);
        if (store == null) {
            store = new Store();
            store.schemaVersion = config.schemaVersion;
            STORES.put(config.path, store);
        } else if (store.schemaVersion != config.schemaVersion) {
            // Only a changed schema version number starts this, and it throws
            // IllegalStateException, where Realm throws RealmMigrationNeededException and also
            // compares the schema itself.
            if (!config.deleteRealmIfMigrationNeeded) {
                throw new IllegalStateException("Migration is required: schema version " + store.schemaVersion
                        + " is stored, " + config.schemaVersion + " is asked for");
            }
            synchronized (store) {
                store.tables.clear();
                store.schemaVersion = config.schemaVersion;
            }
        }
        return new Realm(store);
    }

    /** Runs the transaction; when it throws, the rows added or removed in it are put back and the throw goes on. */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            if (inTransaction) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            Map<Class<?>, List<Object>> before = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : store.tables.entrySet()) {
                before.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            inTransaction = true;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                // Only the lists of rows are put back; fields changed on stored objects during the
                // failed transaction stay changed, whereas Realm cancels every change made in it.
                store.tables.clear();
                store.tables.putAll(before);
                throw e;
            } finally {
                inTransaction = false;
            }
        }
    }

    /**
     * Rows are taken at this call, so later writes are not seen by the query or its results,
     * unlike Realm's lazy queries and live RealmResults.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        synchronized (store) {
            List<E> rows = new ArrayList<>();
            for (Object row : store.table(type)) {
                rows.add(type.cast(row));
            }
            return new RealmQuery<>(rows);
        }
    }

    /** Stores a copy of the object, or copies it onto the stored row with the same primary key; returns the stored one. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            List<Object> rows = store.table(object.getClass());
            for (Object row : rows) {
                if (row == object) {
                    return object;
                }
            }
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object id = read(key, object);
                for (Object row : rows) {
                    if (Objects.equals(read(key, row), id)) {
                        copyFields(object, row);
                        @SuppressWarnings("unchecked") E stored = (E) row;
                        return stored;
                    }
                }
            }
            // Without a @PrimaryKey an object not already stored is simply appended, where Realm's
            // copyToRealmOrUpdate throws IllegalArgumentException for a class with no primary key.
            E stored = copy(object);
            rows.add(stored);
            return stored;
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** A detached copy: changing it does not touch the store. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        // Any object is copied here, stored or not, where Realm accepts only valid managed objects
        // and throws IllegalArgumentException otherwise.
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmObject> type) {
        checkInTransaction();
        synchronized (store) {
            store.table(type).clear();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets the flag, and later calls on this instance still work, where Realm throws
     * IllegalStateException when a closed instance is used.
     */
    public void close() {
        closed = true;
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The fields a row keeps: those of the class and its superclasses up to RealmObject, static ones left out. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName());
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field field : fields(from.getClass())) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Field values are copied by reference, so linked objects and lists are shared between the
     * copy and the original, where Realm copies linked objects as well.
     */
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked") E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A stored class needs a constructor without arguments", e);
        }
    }
}
