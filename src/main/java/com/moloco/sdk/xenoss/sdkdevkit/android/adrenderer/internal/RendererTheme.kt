/*
 * The theme an ad renderer draws its content with; the content lambdas carry it along.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class RendererTheme
