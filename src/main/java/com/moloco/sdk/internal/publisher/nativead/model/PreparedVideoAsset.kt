/*
 * A prepared video asset, with the VAST ad whose media was loaded.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class PreparedVideoAsset(
    override val a: NativeVideoAsset,
    val ad: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderableVastAd
) : PreparedNativeAsset()
