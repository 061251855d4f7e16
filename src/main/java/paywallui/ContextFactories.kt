/*
 * Makes the objects that need a context; the kind picks which. Kind 4 makes the VAST media loader.
 */
package paywallui

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader
import java.io.File

class ContextFactories(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> VastAdLoader(MediaLoader(File(context.cacheDir, "vast-media")))
        else -> throw IllegalArgumentException("Unknown factory $kind")
    }
}
