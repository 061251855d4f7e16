/*
 * Stand-in for an obfuscated Google measurement flag group: a list, two numbers and a string, empty
 * until set. c supplies the shared group.
 */
package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.ArrayList;
import java.util.List;

public final class zzags {
    public static final Supplier<zzags> c = Suppliers.ofInstance(new zzags());
    public final List<String> list = new ArrayList<>();
    public volatile long first;
    public volatile long second;
    public volatile String text = "";

    public List<String> zze() {
        return list;
    }

    public long I() {
        return first;
    }

    public long M() {
        return second;
    }

    public String o() {
        return text;
    }
}
