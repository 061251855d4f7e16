/*
 * Stand-in for an obfuscated androidx map of cached entries, made with its initial capacity; h reads
 * an entry and l writes one.
 */
package androidx.recyclerview.widget;

import java.util.HashMap;

public class y0_2 {
    public final HashMap<Object, Object> entries;

    public y0_2(int capacity) {
        entries = new HashMap<>(capacity);
    }

    public Object h(Object key) {
        return entries.get(key);
    }

    public Object l(Object key, Object value) {
        return entries.put(key, value);
    }
}
