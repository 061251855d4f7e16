/*
 * Stand-in for the UI runtime's host composables: currentHostContext is the context the
 * composition runs in.
 */
package decor

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object DecorComposables {
    @JvmStatic
    fun currentHostContext(composer: Composer): Context = composer.consume(LocalContext)
}
