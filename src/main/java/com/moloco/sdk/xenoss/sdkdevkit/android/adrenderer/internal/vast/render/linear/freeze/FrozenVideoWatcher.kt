/* Watches a linear ad's video for a frozen picture: its context, progress, what it reports to and its scope. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.M_2

class FrozenVideoWatcher(@JvmField val context: Context, @JvmField val progress: Any?, @JvmField val onFrozen: M_2, @JvmField val scope: Any?)
