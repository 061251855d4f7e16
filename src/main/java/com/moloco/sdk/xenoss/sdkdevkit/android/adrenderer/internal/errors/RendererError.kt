/*
 * An error of an ad renderer, under the name the native-ad callbacks use.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

typealias RendererError = d_2
