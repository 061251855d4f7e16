/*
 * LevelPlay initialisation: a.c initialises the mediation with a request's app key, once; an empty
 * app key or a second key fails.
 */
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class tb_2 {
    private tb_2() {
    }

    public static final class a {
        private a() {
        }

        public static void c(MediationInitState state, LevelPlayInitRequest request, Context context, InitSettings settings, LevelPlayInitListener listener) {
            String appKey = request.getAppKey();
            // An empty key fails before the lock is taken, so it never touches the stored key.
            if (appKey.isEmpty()) {
                listener.onInitFailed("Init request is missing the app key");
                return;
            }
            // Holding the state's lock makes the check and the store one step: of two calls with
            // different keys, one stores its key and the other fails.
            synchronized (state) {
                // Only a different key fails: after k1 is stored, k1 again succeeds and k2 fails.
                if (state.initializedAppKey != null && !state.initializedAppKey.equals(appKey)) {
                    listener.onInitFailed("Already initialised with another app key");
                    return;
                }
                state.initializedAppKey = appKey;
            }
            listener.onInitSuccess(appKey);
        }
    }
}
