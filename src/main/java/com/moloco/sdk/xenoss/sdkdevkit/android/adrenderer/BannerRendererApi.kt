/*
 * The renderer API a banner's ad views are made with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface BannerRendererApi
