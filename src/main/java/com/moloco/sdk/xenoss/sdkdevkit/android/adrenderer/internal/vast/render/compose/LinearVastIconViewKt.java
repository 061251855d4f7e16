/*
 * Functions of the linear VAST icon view: defaultVastIconView makes the default icon view for a
 * Context and a flow of icon updates.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;

public final class LinearVastIconViewKt {
    private LinearVastIconViewKt() {
    }

    public static LinearVastIconView defaultVastIconView(Context context, Flow<?> icons) {
        return new LinearVastIconView(context, icons);
    }
}
