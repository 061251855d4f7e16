/*
 * ironSource ads' initialiser (obfuscated name): d tells the init listener that initialisation
 * succeeded.
 */
package com.ironsource;

import com.unity3d.ironsourceads.InitListener;

public final class N9_2 {
    private N9_2() {
    }

    public static void d(InitListener listener) {
        listener.onInitSuccess();
    }
}
