/*
 * Stand-in for an obfuscated androidx map of cached entries, made with its initial capacity.
 */
package androidx.recyclerview.widget;

import java.util.HashMap;

public class y0_2 {
    public final HashMap<Object, Object> entries;

    public y0_2(int capacity) {
        entries = new HashMap<>(capacity);
    }
}
