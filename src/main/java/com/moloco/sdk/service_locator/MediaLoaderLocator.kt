/*
 * Service locator of the media loader: a gives the one loader, which keeps its files in the
 * temporary directory.
 */
package com.moloco.sdk.service_locator

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoader
import java.io.File

object MediaLoaderLocator {
    private val loader by lazy { MediaLoader(File(System.getProperty("java.io.tmpdir"), "moloco-media")) }

    @JvmStatic
    fun a(): MediaLoader = loader
}
