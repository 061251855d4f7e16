/*
 * The prepared web views of HTML creatives, under their resource keys.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

object PreparedWebViews {
    @JvmField
    val a: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()
}
