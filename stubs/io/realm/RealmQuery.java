// Stands for Realm's RealmQuery (io.realm): filters, order and limit over the rows of one class of
// the in-memory store (see Realm), with the conditions the app uses.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, stored -> compare(stored, value) == 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, stored -> compare(stored, value) == 0);
    }

    /**
     * An empty array keeps no rows here, where Realm throws IllegalArgumentException for a null or
     * empty values array.
     */
    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return filter(fieldName, list::contains);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return filter(fieldName, stored -> stored != null && compare(stored, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return filter(fieldName, stored -> stored != null && compare(stored, value) <= 0);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        if (!rows.isEmpty()) {
            Field field = Realm.field(rows.get(0).getClass(), fieldName);
            Comparator<E> order = (a, b) -> compare(Realm.read(field, a), Realm.read(field, b));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return this;
    }

    /**
     * A limit of 0 leaves no rows here, where Realm throws IllegalArgumentException for any limit
     * below 1.
     */
    public RealmQuery<E> limit(long limit) {
        if (rows.size() > limit) {
            rows = new ArrayList<>(rows.subList(0, (int) limit));
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of the field, of the field's own type, or null when there are no rows. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows) {
            Number value = (Number) Realm.read(Realm.field(row.getClass(), fieldName), row);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Field names are looked up only on the rows present, so an unknown name passes silently on an
     * empty query, where Realm checks the schema and throws IllegalArgumentException.
     */
    private RealmQuery<E> filter(String fieldName, Predicate<Object> condition) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            if (condition.test(Realm.read(Realm.field(row.getClass(), fieldName), row))) {
                kept.add(row);
            }
        }
        rows = kept;
        return this;
    }

    /** Numbers by value whatever their boxed type, other values by their natural order; null first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
