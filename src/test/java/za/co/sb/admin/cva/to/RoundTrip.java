/*
 * Does the work behind check. It makes an instance of a transfer object type, calls each public
 * one-argument set method with a value taken from a counter so that properties differ, sends the
 * instance through returnAsData and a fresh instance's returnInstanceFromData, then compares every
 * get and is method of the original and the rebuilt object recursively. Filling and comparing
 * share DEPTH, so nested transfer objects are compared as deep as they were filled. Methods are
 * always visited in name order, so the values handed out and any failure path are the same from
 * run to run. check makes a new RoundTrip each time, so the counter restarts at 1 for every type.
 */
package za.co.sb.admin.cva.to;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import za.co.sb.admin.cva.to.auditlog.AuditDetailsTO;
import za.co.sb.admin.cva.to.usercredential.assign.CVACredentialTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;

/**
 * Fills a transfer object through all its setters with distinct values of each kind, turns it into
 * Data, rebuilds it as a caller would and asserts that every getter gives the same value back.
 * Nested transfer objects are filled and compared in turn; a List gets two transfer objects of
 * different classes, which must come back as their own classes and in order.
 */
final class RoundTrip {
    /** How deep nested transfer objects are filled and compared. */
    private static final int DEPTH = 2;

    /**
     * The counter that keeps values distinct within one fill. value takes one number per setter,
     * even for kinds that ignore it, such as boolean and Locale.
     */
    private int next = 1;

    /** The caller's sort order, which travels as the child "Sortable". */
    public static class ColumnSortable implements Sortable {
        private String column;

        public Data returnAsData() {
            Data data = new DataImpl();
            data.setDTOClassName(getClass().getName());
            data.addValue("Column", column);
            return data;
        }

        public TransferObject returnInstanceFromData(Data data) {
            ColumnSortable instance = new ColumnSortable();
            instance.column = data.getValue("Column");
            return instance;
        }

        public String getColumn() {
            return column;
        }
    }

    /**
     * Checks the round trip of the type; notCarried names the properties that the type's own code
     * says are not written to Data.
     */
    @SuppressWarnings("unchecked")
    static <T extends TransferObject> T check(Class<T> type, String... notCarried) {
        // Filling starts at depth 0. Nested transfer objects are filled at depth 1, and those
        // nested inside them, at depth 2, are left empty.
        T original = (T) new RoundTrip().filled(type, 0);
        Data data = original.returnAsData();
        // The object is rebuilt on a separate empty instance, so a value that Data does not carry
        // cannot pass by staying on the original.
        T rebuilt = (T) newInstance(type).returnInstanceFromData(data);
        // The simple class name starts the failure path, which grows by property names and list
        // indexes, such as AuditListTO.List.0.
        assertSame(type.getSimpleName(), original, rebuilt, 0, Set.of(notCarried));
        return rebuilt;
    }

    private Object filled(Class<?> type, int depth) {
        Object instance = newInstance(type);
        // At the depth limit the instance is left as constructed, and assertSame checks only its
        // class at that level.
        if (depth >= DEPTH) {
            return instance;
        }
        List<Method> setters = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Method method : sorted(type)) {
            // Any public one-argument method whose name starts with set counts, inherited ones
            // included, since sorted uses getMethods.
            if (method.getName().startsWith("set") && method.getParameterCount() == 1) {
                setters.add(method);
                // Values are made once and reused in both passes, so the second pass sets the same
                // values again rather than new ones.
                values.add(value(method.getParameterTypes()[0], depth));
            }
        }
        // Set twice, so that a position checked against the row count is set once the row
        // count is there.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < setters.size(); i++) {
                invoke(setters.get(i), instance, values.get(i));
            }
        }
        return instance;
    }

    private Object value(Class<?> type, int depth) {
        // Each call takes the next n. For example, the third value asked for is "text3", 1000003L
        // or 3, depending on the type.
        int n = next++;
        if (type == String.class) {
            return "text" + n;
        } else if (type == long.class || type == Long.class) {
            return 1000000L + n;
        } else if (type == int.class || type == Integer.class) {
            return n;
        } else if (type == boolean.class || type == Boolean.class) {
            // Every boolean is true, so boolean properties are not distinct from one another.
            return true;
        } else if (type == char.class) {
            // Letters cycle through the alphabet: n = 1 gives 'B' and n = 26 gives 'A'.
            return (char) ('A' + n % 26);
        } else if (type == Date.class) {
            return new Date(1262304000000L + n * 86400123L);
        } else if (type == Timestamp.class) {
            return new Timestamp(1262304000000L + n * 3600321L);
        } else if (type == BigDecimal.class) {
            // n + ".25" gives, for example, 3.25 with scale 2. BigDecimal.equals also compares
            // scale, so a value that came back as 3.250 would fail.
            return new BigDecimal(n + ".25");
        } else if (type == Locale.class) {
            // Every Locale property gets the same value, unlike the other kinds.
            return new Locale("zu", "ZA");
        } else if (type == String[].class) {
            return new String[] {"first" + n, "second" + n};
        } else if (type == Long[].class) {
            return new Long[] {2000000L + n, 3000000L + n};
        } else if (type == List.class) {
            List<Object> list = new ArrayList<>();
            list.add(filled(AuditDetailsTO.class, depth + 1));
            list.add(filled(CVACredentialTO.class, depth + 1));
            return list;
        } else if (type == Sortable.class) {
            ColumnSortable sortable = new ColumnSortable();
            sortable.column = "column" + n;
            return sortable;
        } else if (TransferObject.class.isAssignableFrom(type)) {
            return filled(type, depth + 1);
        }
        // A setter of a kind not handled here fails the test while filling and names the type, so
        // a new kind of property needs its own branch.
        throw new AssertionError("No test value for " + type);
    }

    private static void assertSame(String path, Object expected, Object actual, int depth,
            Set<String> notCarried) {
        // An array is compared by content. A list is compared by size and then element by element
        // at the same depth, so a list adds no nesting level. A transfer object is compared by
        // class and then getter by getter.
        if (expected instanceof Object[]) {
            assertArrayEquals((Object[]) expected, (Object[]) actual, path);
        } else if (expected instanceof List) {
            List<?> expectedList = (List<?>) expected;
            assertEquals(expectedList.size(), ((List<?>) actual).size(), path + " size");
            for (int i = 0; i < expectedList.size(); i++) {
                assertSame(path + "." + i, expectedList.get(i), ((List<?>) actual).get(i), depth,
                        notCarried);
            }
        } else if (expected instanceof TransferObject) {
            // A null actual becomes a null class, so the mismatch is reported by the assertion
            // rather than as a NullPointerException.
            assertEquals(expected.getClass(), actual == null ? null : actual.getClass(), path);
            if (depth >= DEPTH) {
                return;
            }
            for (Method getter : sorted(expected.getClass())) {
                String property = property(getter);
                // notCarried is matched by property name at every level, so it also skips a
                // property of that name in nested objects.
                if (property != null && !notCarried.contains(property)) {
                    assertSame(path + "." + property, invoke(getter, expected),
                            invoke(getter, actual), depth + 1, notCarried);
                }
            }
        } else {
            // Strings, boxed numbers, dates and any other values are compared with equals.
            assertEquals(expected, actual, path);
        }
    }

    private static String property(Method method) {
        // Excluding Object's methods leaves out getClass, which every object has and whose class
        // is compared separately.
        if (method.getParameterCount() != 0 || method.getDeclaringClass() == Object.class) {
            return null;
        } else if (method.getName().startsWith("get")) {
            return method.getName().substring(3);
        } else if (method.getName().startsWith("is")) {
            // isX becomes X, the same name that getX would give, so notCarried holds property
            // names, not method names.
            return method.getName().substring(2);
        }
        return null;
    }

    private static List<Method> sorted(Class<?> type) {
        List<Method> methods = new ArrayList<>(Arrays.asList(type.getMethods()));
        // getMethods returns public methods, inherited ones included, in no fixed order; static
        // ones are dropped and the rest sorted.
        methods.removeIf(method -> Modifier.isStatic(method.getModifiers()));
        // Methods with the same name are ordered by the text of their parameter types.
        methods.sort(Comparator.comparing(Method::getName)
                .thenComparing(method -> Arrays.toString(method.getParameterTypes())));
        return methods;
    }

    private static TransferObject newInstance(Class<?> type) {
        try {
            // A type without a public no-argument constructor fails the test here.
            return (TransferObject) type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object invoke(Method method, Object target, Object... arguments) {
        try {
            return method.invoke(target, arguments);
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the called method arrives as an
            // InvocationTargetException, which is a ReflectiveOperationException, so it also fails
            // the test with the method's signature as the message.
            throw new AssertionError(method.toString(), e);
        }
    }
}
