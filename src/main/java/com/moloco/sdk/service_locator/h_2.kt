/*
 * Service locator of the media loader: a gives the one loader, which keeps its files in the
 * temporary directory.
 */
package com.moloco.sdk.service_locator

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.o_2
import java.io.File

object h_2 {
    private val loader by lazy { o_2(File(System.getProperty("java.io.tmpdir"), "moloco-media")) }

    @JvmStatic
    fun a(): o_2 = loader
}
