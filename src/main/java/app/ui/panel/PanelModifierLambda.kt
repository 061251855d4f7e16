/*
 * Adds one styling step to a panel's modifier: case 0 a shadow, case 1 a background, any other
 * case a border. Each step takes its shape from the owner's iconSection, which holds the shape
 * converted from the icon.
 */
package app.ui.panel

import androidx.compose.foundation.layout.a_2
import backgrounds.BackgroundModifiers
import borders.BorderModifiers
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import app.util4.ShadowModifiers
import styles.BackgroundStyle
import styles.BorderStyle
import styles.Shadow
import graphics.Shape

class PanelModifierLambda(
    val owner: PanelState,
    val caseIndex: Int,
) : Lambda<Modifier>(2), (Modifier, Any) -> Modifier {
    override fun invoke(modifier: Modifier, style: Any): Modifier = when (caseIndex) {
        0 -> ShadowModifiers.shadow(modifier, style as Shadow, owner.iconSection.value as Shape?)
        1 -> BackgroundModifiers.background(modifier, style as BackgroundStyle, owner.iconSection.value as Shape?)
        else -> {
            val border = style as BorderStyle
            val bordered = BorderModifiers.border(modifier, border, owner.iconSection.value as Shape?)
            // The result of the border step then goes through a_2.k with the same border width.
            a_2.k(bordered, border.width)
        }
    }
}
