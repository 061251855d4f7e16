/*
 * Stand-in for Compose UI's LocalView, LocalConfiguration and LocalViewConfiguration: the view,
 * configuration and touch settings of the composition's host.
 */
package androidx.compose.ui.platform

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalView: CompositionLocal<View> = staticCompositionLocalOf { error("CompositionLocal LocalView not present") }

val LocalConfiguration: CompositionLocal<Configuration> = staticCompositionLocalOf { Resources.getSystem().configuration }

val LocalViewConfiguration: CompositionLocal<ViewConfiguration> =
    staticCompositionLocalOf { ViewConfiguration(android.view.ViewConfiguration.getLongPressTimeout().toLong()) }
