/*
 * Stand-in for androidx.fragment's special-effects operation (obfuscated name): its fragment, and
 * c, which marks one of its effects complete.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class A0_2 {
    public final Fragment c;
    public final List<d_2> completedEffects = new ArrayList<>();

    public A0_2(Fragment fragment) {
        this.c = fragment;
    }

    public void c(d_2 effect) {
        completedEffects.add(effect);
    }
}
