// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;
import java.util.*;

/**
 * In-memory Realm; tables stay in a static map keyed by path while the process lives. Objects are
 * "io.realm." + simpleName + "RealmProxy" instances, after that proxy's initTable/validateTable ran.
 */
public final class Realm {
    private static final Map<String, Map<String, Table>> FILES = new HashMap<>();

    private final RealmConfiguration configuration;
    private final ImplicitTransaction transaction;
    private final Set<Class<?>> validated = new HashSet<>();
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        String path = configuration.getPath();
        if (!FILES.containsKey(path)) FILES.put(path, new HashMap<>());
        transaction = new ImplicitTransaction(path, FILES.get(path));
    }

    /** A new instance on the tables stored under the configuration's path. */
    public static Realm getInstance(RealmConfiguration configuration) { return new Realm(configuration); }

    /** Drops the stored tables; instances opened earlier keep their old rows. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        FILES.remove(configuration.getPath());
        return true;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Appends a row to the class's table; works outside a transaction too. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        return bind(clazz, table(clazz).addEmptyRow());
    }

    /** Writes apply at once; begin/commit only check the instance is open. */
    public void beginTransaction() { checkIfValid(); }
    public void commitTransaction() { checkIfValid(); }

    public void close() { closed = true; }
    public RealmConfiguration getConfiguration() { return configuration; }
    public String getPath() { return configuration.getPath(); }

    /** Throws IllegalStateException once this instance is closed. */
    public void checkIfValid() {
        if (closed) throw new IllegalStateException("Realm already closed");
    }

    boolean isClosed() { return closed; }

    <E extends RealmObject> RealmResults<E> findAll(Class<E> clazz) {
        checkIfValid();
        List<E> items = new ArrayList<>();
        if (transaction.hasTable("class_" + clazz.getSimpleName())) {
            Table table = table(clazz);
            for (long i = 0; i < table.size(); i++) items.add(bind(clazz, table.getRow(i)));
        }
        return new RealmResults<>(items);
    }

    private Table table(Class<?> clazz) {
        if (!validated.contains(clazz)) {
            proxy(clazz, "initTable");
            proxy(clazz, "validateTable");
            validated.add(clazz);
        }
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    private <E extends RealmObject> E bind(Class<E> clazz, Row row) {
        E object = clazz.cast(proxy(clazz, null));
        object.realm = this;
        object.row = row;
        return object;
    }

    /** Calls the proxy's static method(transaction); a null method makes a proxy. */
    private Object proxy(Class<?> clazz, String method) {
        try {
            Class<?> proxy = Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy", true, clazz.getClassLoader());
            return method == null ? proxy.getDeclaredConstructor().newInstance()
                    : proxy.getMethod(method, ImplicitTransaction.class).invoke(null, transaction);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalArgumentException("No usable proxy for " + clazz.getSimpleName(), cause);
        }
    }
}
