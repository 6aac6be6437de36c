package com.maverick.sales.core.webservices.rest.services;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Test data made by reflection: every bean property of an entity or transfer object gets its own
 * value, and a comparison lists the property paths whose values did not come through.
 */
public final class Fixtures {

    public static final String ENTITIES = "com.maverick.sales.core.hibernate.entities.";
    public static final String DRS = "com.maverick.sales.core.webservices.rest.services.entities.";

    /** Entity types that AbstractEFactory and AbstractDRFactory name, each with its DR type (name + "DR"). */
    public static final String[] TYPES = {"PersistentToken", "User", "Country", "City", "Client", "Product", "Order",
            "OrderDetail", "Region", "Employee", "Employer", "EmployerAssociation", "EmployerAssociationEmployer",
            "Company", "Status", "CompanyUser", "CompanyEmail", "CompanyTelephone", "UserEmail", "UserTelephone",
            "UserRole", "MeasureUnit", "CustomMeasureUnit", "Stock", "Role", "Email", "Telephone", "FinalProduct",
            "StockFinalProduct", "PhoneCode", "Pagination", "FinalProductFinalProduct", "Language", "TimeZone",
            "UserConfiguration", "Log", "Permission", "EmployeePermission", "Tax", "ProductTax", "OrderTax",
            "OrderDetailTax", "Blacklist"};

    private static int counter = 100;

    private Fixtures() {
    }

    public static Class<?> entity(String type) throws ClassNotFoundException {
        return Class.forName("Pagination".equals(type) ? "com.maverick.sales.core.util.pagination.Pagination" : ENTITIES + type);
    }

    public static Class<?> dr(String type) throws ClassNotFoundException {
        return Class.forName(DRS + type + "DR");
    }

    private static boolean own(Class<?> c) {
        return c.getName().startsWith(ENTITIES) || c.getName().startsWith(DRS) || c.getName().endsWith(".Pagination");
    }

    /**
     * A new instance with a distinct value in every writable property. Nested objects go depth
     * levels down; a collection holds one element whose single back reference points at its owner
     * when backReferences is set (JSON cannot write such cycles).
     */
    public static <T> T filled(Class<T> c, int depth, boolean backReferences) throws Exception {
        T o = c.getConstructor().newInstance();
        String simple = c.getSimpleName();
        if (simple.startsWith("Gender") || simple.startsWith("Status")) {
            // lookups resolve these by id, so they take a known one
            set(o, simple.startsWith("Gender") ? "idGender" : "idStatus", 1L);
            set(o, "name", simple.startsWith("Gender") ? "Male" : "Active");
            return o;
        }
        for (PropertyDescriptor pd : Introspector.getBeanInfo(c).getPropertyDescriptors()) {
            Method w = pd.getWriteMethod();
            Object v = w == null ? null : value(w.getGenericParameterTypes()[0], depth, backReferences);
            if (v == null) {
                continue;
            }
            w.invoke(o, v);
            if (backReferences && v instanceof Collection) {
                Object element = ((Collection<?>) v).iterator().next();
                List<PropertyDescriptor> back = new ArrayList<>();
                for (PropertyDescriptor q : Introspector.getBeanInfo(element.getClass()).getPropertyDescriptors()) {
                    if (q.getWriteMethod() != null && q.getPropertyType() == c) {
                        back.add(q);
                    }
                }
                if (back.size() == 1) {
                    back.get(0).getWriteMethod().invoke(element, o);
                }
            }
        }
        return o;
    }

    private static void set(Object o, String property, Object value) throws Exception {
        for (PropertyDescriptor pd : Introspector.getBeanInfo(o.getClass()).getPropertyDescriptors()) {
            if (pd.getName().equals(property)) {
                pd.getWriteMethod().invoke(o, value);
            }
        }
    }

    private static Object value(Type t, int depth, boolean backReferences) throws Exception {
        int n = ++counter;
        if (t instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) t).getRawType();
            Type element = ((ParameterizedType) t).getActualTypeArguments()[0];
            Collection<Object> col = raw.isAssignableFrom(ArrayList.class) ? new ArrayList<>() : new HashSet<>();
            if (element == String.class) {
                col.add("field" + n + ";asc");
            } else if (depth > 0 && own((Class<?>) element)) {
                col.add(filled((Class<?>) element, depth - 1, backReferences));
            } else {
                return null;
            }
            return col;
        }
        Class<?> c = (Class<?>) t;
        if (c == String.class) return "s" + n;
        if (c == Long.class || c == long.class) return (long) n;
        if (c == Integer.class || c == int.class) return n;
        if (c == Double.class || c == double.class) return n + 0.5;
        if (c == Boolean.class || c == boolean.class) return n % 2 == 0;
        if (c == Date.class) return new Date(1_000_000_000L * n);
        if (own(c) && depth >= 0) return filled(c, depth - 1, backReferences);
        return null;
    }

    /**
     * Paths under prefix whose non-null value in expected is missing or different in actual
     * (compared by property name, so expected and actual may be of different classes). Nested
     * objects are followed depth levels down and top-level collections through their first element;
     * the collections of nested objects (hidden by the converters to break cycles) and references
     * back to an object already being compared are skipped.
     */
    public static Set<String> lost(Object expected, Object actual, String prefix, int depth) throws Exception {
        Set<String> out = new TreeSet<>();
        lost(expected, actual, prefix, depth, out, new IdentityHashMap<>());
        return out;
    }

    private static void lost(Object a, Object b, String path, int depth, Set<String> out, Map<Object, Object> seen)
            throws Exception {
        boolean nestedCollection = a instanceof Collection && path.indexOf('.') != path.lastIndexOf('.');
        if (a == null || depth < 0 || seen.containsKey(a) || nestedCollection) {
            return;
        }
        if (b == null) {
            out.add(path);
        } else if (a instanceof Collection) {
            Collection<?> ca = (Collection<?>) a;
            Collection<?> cb = (Collection<?>) b;
            if (ca.size() != cb.size()) {
                out.add(path + ".size");
            } else if (!ca.isEmpty()) {
                lost(ca.iterator().next(), cb.iterator().next(), path + "[0]", depth, out, seen);
            }
        } else if (!own(a.getClass())) {
            boolean same = a instanceof Number && b instanceof Number
                    ? ((Number) a).doubleValue() == ((Number) b).doubleValue() : a.equals(b);
            if (!same) {
                out.add(path);
            }
        } else {
            seen.put(a, a);
            for (PropertyDescriptor pd : Introspector.getBeanInfo(a.getClass()).getPropertyDescriptors()) {
                Method r = pd.getReadMethod();
                Method rb = reader(b.getClass(), pd.getName());
                if (r == null || rb == null || "class".equals(pd.getName()) || r.getParameterCount() > 0) {
                    continue;
                }
                Object va = r.invoke(a);
                if (va instanceof Number && ((Number) va).doubleValue() == 0) {
                    continue;
                }
                lost(va, rb.invoke(b), path + "." + pd.getName(), own(r.getReturnType()) ? depth - 1 : depth, out, seen);
            }
            seen.remove(a);
        }
    }

    private static Method reader(Class<?> c, String property) throws IntrospectionException {
        for (PropertyDescriptor pd : Introspector.getBeanInfo(c).getPropertyDescriptors()) {
            if (pd.getName().equals(property)) {
                return pd.getReadMethod();
            }
        }
        return null;
    }
}
