// Stand-in for Firebase Firestore (not served here): a query over the documents directly in one
// collection of the in-process store, with the filters and orders this app uses, run on get() and
// again on every write while a snapshot listener is registered.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private enum Operator {
        EQUAL,
        NOT_EQUAL,
        LESS_THAN_OR_EQUAL,
        ARRAY_CONTAINS,
        IN
    }

    private static final class Filter {
        final FieldPath field;
        final Operator operator;
        final Object value;

        Filter(FieldPath field, Operator operator, Object value) {
            this.field = field;
            this.operator = operator;
            this.value = value;
        }
    }

    private static final class Order {
        final FieldPath field;
        final Direction direction;

        Order(FieldPath field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.<Filter>emptyList(), Collections.<Order>emptyList());
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
    }

    private Query where(FieldPath field, Operator operator, Object value) {
        Object encoded = ObjectMapping.encode(value, null);
        // Only checks that the value is a list, whereas Firestore also rejects an empty list and a
        // list longer than its per-query limit.
        if ((operator == Operator.IN) && !(encoded instanceof List)) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for '" + operator + "' filters.");
        }
        List<Filter> more = new ArrayList<>(filters);
        more.add(new Filter(field, operator, encoded));
        return new Query(firestore, collectionPath, more, orders);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(FieldPath.fromDotSeparatedPath(field), Operator.EQUAL, value);
    }

    public Query whereNotEqualTo(FieldPath fieldPath, Object value) {
        return where(fieldPath, Operator.NOT_EQUAL, value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(FieldPath.fromDotSeparatedPath(field), Operator.LESS_THAN_OR_EQUAL, value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(FieldPath.fromDotSeparatedPath(field), Operator.ARRAY_CONTAINS, value);
    }

    public Query whereIn(FieldPath fieldPath, List<?> values) {
        return where(fieldPath, Operator.IN, values);
    }

    public Query orderBy(String field, Direction direction) {
        return orderBy(FieldPath.fromDotSeparatedPath(field), direction);
    }

    public Query orderBy(FieldPath fieldPath, Direction direction) {
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(fieldPath, direction));
        return new Query(firestore, collectionPath, filters, more);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(run()));
    }

    /** Calls the listener with the query's result now and after every write that changes it. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Watch watch = new Watch(listener);
        firestore.addWatch(watch);
        return watch;
    }

    final class Watch implements ListenerRegistration {
        private final EventListener<QuerySnapshot> listener;
        private List<DocumentSnapshot> last;
        private volatile boolean removed;

        Watch(EventListener<QuerySnapshot> listener) {
            this.listener = listener;
        }

        void refresh() {
            final List<DocumentSnapshot> result = run();
            synchronized (this) {
                if (result.equals(last)) {
                    return;
                }
                last = result;
            }
            firestore.post(() -> {
                if (!removed) {
                    listener.onEvent(new QuerySnapshot(result), null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            firestore.removeWatch(this);
        }
    }

    private List<DocumentSnapshot> run() {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.readCollection(collectionPath).entrySet()) {
            if (matches(e.getValue())) {
                result.add(new DocumentSnapshot(firestore, e.getKey(), e.getValue()));
            }
        }
        Collections.sort(result, (a, b) -> {
            for (Order order : orders) {
                int c = ObjectMapping.compare(ObjectMapping.getPath(a.data, order.field), ObjectMapping.getPath(b.data, order.field));
                if (c != 0) {
                    return order.direction == Direction.ASCENDING ? c : -c;
                }
            }
            // Ties always fall back to the path in ascending order, whereas Firestore orders ties
            // by document key in the direction of the last orderBy.
            return a.path.compareTo(b.path);
        });
        return result;
    }

    private boolean matches(Map<String, Object> data) {
        // a document without an ordered field is not in the result
        for (Order order : orders) {
            if (ObjectMapping.getPath(data, order.field) == ObjectMapping.MISSING) {
                return false;
            }
        }
        for (Filter filter : filters) {
            Object value = ObjectMapping.getPath(data, filter.field);
            if (value == ObjectMapping.MISSING) {
                return false;
            }
            boolean ok;
            switch (filter.operator) {
                case EQUAL:
                    ok = ObjectMapping.valuesEqual(value, filter.value);
                    break;
                case NOT_EQUAL:
                    ok = value != null && !ObjectMapping.valuesEqual(value, filter.value);
                    break;
                case LESS_THAN_OR_EQUAL:
                    ok = ObjectMapping.typeRank(value) == ObjectMapping.typeRank(filter.value)
                            && ObjectMapping.compare(value, filter.value) <= 0;
                    break;
                case ARRAY_CONTAINS:
                    ok = value instanceof List && containsValue((List<?>) value, filter.value);
                    break;
                default:
                    ok = containsValue((List<?>) filter.value, value);
                    break;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static boolean containsValue(List<?> list, Object value) {
        for (Object item : list) {
            if (ObjectMapping.valuesEqual(item, value)) {
                return true;
            }
        }
        return false;
    }
}
