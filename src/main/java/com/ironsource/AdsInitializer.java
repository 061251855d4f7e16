/*
 * ironSource ads' initialiser (obfuscated name): d tells the init listener that initialisation
 * succeeded.
 */
package com.ironsource;

import com.unity3d.ironsourceads.InitListener;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void d(InitListener listener) {
        listener.onInitSuccess();
    }
}
