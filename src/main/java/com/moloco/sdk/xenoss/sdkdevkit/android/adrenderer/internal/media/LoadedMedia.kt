/*
 * Loaded media: the file it was saved in.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import java.io.File

data class LoadedMedia(val a: File) : MediaLoadResult()
