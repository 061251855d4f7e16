/*
 * A stack's decoration (its background, border and shadow, sized in dp) made for the density of
 * the composition and chained onto a modifier.
 */
package app.util4

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

object DecorationModifiers {
    fun decoration(modifier: Modifier, density: Density, decoration: (Density) -> Modifier): Modifier =
        modifier.then(decoration(density))
}
