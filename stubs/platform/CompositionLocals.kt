/*
 * Stand-in for the UI runtime's platform composition locals: the density, the layout direction and
 * the view configuration, by default those of the platform's defaults.
 */
package platform

import android.view.ViewConfiguration
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Suppress("DEPRECATION")
object CompositionLocals {
    @JvmField
    val LocalDensity = CompositionLocal { Density(android.content.res.Resources.getSystem().displayMetrics.density) }

    @JvmField
    val LocalLayoutDirection = CompositionLocal { LayoutDirection.Ltr }

    @JvmField
    val LocalViewConfiguration = CompositionLocal {
        ViewConfig(
            ViewConfiguration.getMaximumFlingVelocity().toFloat(),
            ViewConfiguration.getTouchSlop().toFloat(),
            ViewConfiguration.getDoubleTapTimeout().toLong(),
            ViewConfiguration.getTouchSlop().toFloat(),
        )
    }
}
