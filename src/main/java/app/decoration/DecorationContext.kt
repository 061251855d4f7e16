/* The context a stack's decoration is made in: the composition's density. */
@file:JvmName("DecorationContext")

package app.decoration

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

fun currentDecorationContext(composer: Composer): Density = composer.consume(LocalDensity)
