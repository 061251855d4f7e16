/*
 * The outcome of loading one media URL: LoadedMedia with the file, or Failure with the error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

sealed class MediaLoadResult {
    data class Failure(val error: Exception) : MediaLoadResult()
}
