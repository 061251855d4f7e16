/*
 * An ad controller of the linear kind.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

interface A_2 : AdController
