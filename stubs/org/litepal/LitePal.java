/*
 * Keeps saved records in a static in-process list, not in LitePal's SQLite database. where only
 * takes the column name before the first "=" and compares that field's String.valueOf with the
 * first argument, ignoring any other clause.
 */
package org.litepal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * Stand-in for LitePal's query entry: saved records live in this process, and
 * {@code where("column = ?", value)} finds them by a field's value.
 */
public class LitePal {
    private static final List<LitePalSupport> records = new ArrayList<>();
    private static long nextId = 1;

    public static synchronized void store(LitePalSupport record) {
        try {
            Field id = LitePalSupport.class.getDeclaredField("baseObjId");
            id.setAccessible(true);
            if (id.getLong(record) == 0) {
                id.setLong(record, nextId++);
                records.add(record);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static class Query {
        private final String column;
        private final String value;

        Query(String[] conditions) {
            column = conditions[0].split("=")[0].trim();
            value = conditions.length > 1 ? conditions[1] : null;
        }

        public <T> T findFirst(Class<T> type) {
            synchronized (LitePal.class) {
                for (LitePalSupport record : records) {
                    if (type.isInstance(record) && matches(record)) return type.cast(record);
                }
            }
            return null;
        }

        private boolean matches(Object record) {
            for (Class<?> c = record.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(column);
                    f.setAccessible(true);
                    Object v = f.get(record);
                    return value == null ? v == null : value.equals(String.valueOf(v));
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                } catch (IllegalAccessException e) {
                    return false;
                }
            }
            return false;
        }
    }
}
