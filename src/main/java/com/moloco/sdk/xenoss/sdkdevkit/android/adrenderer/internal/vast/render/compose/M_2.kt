/* What a frozen linear ad's video reports to (kind 3: the ad's view model). */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

class M_2(@JvmField val captured: Any?, @JvmField val kind: Int)
