/*
 * Renders a full-screen ad and tells its show listener how showing went.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import ads.AdShowListener

interface FullscreenAdRenderer {
    val adShowListener: AdShowListener?
}
