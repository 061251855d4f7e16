/*
 * Decorates ad content with its close button: given the close action, it emits the button with
 * where it sits, its colours, its look and the bid's button spec.
 */
@file:JvmName("CloseButtonDecoratorKt")

package paywallui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.moloco.sdk.internal.ortb.model.BidCloseButtonSpec
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CloseButtonStyle
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction

data class CloseButtonSpec(
    val alignment: Alignment,
    val padding: PaddingValues,
    val containerColor: Color,
    val contentColor: Color,
    val outlineColor: Color,
    val button: CloseButtonStyle,
    val action: AdButtonAction,
    val buttonSpec: BidCloseButtonSpec?
)

fun closeButtonDecorator(
    alignment: Alignment,
    padding: PaddingValues,
    containerColor: Color,
    contentColor: Color,
    outlineColor: Color,
    button: CloseButtonStyle,
    action: AdButtonAction,
    buttonSpec: BidCloseButtonSpec?
): @Composable (onClose: () -> Unit) -> Unit {
    val spec = CloseButtonSpec(alignment, padding, containerColor, contentColor, outlineColor, button, action, buttonSpec)
    return { onClose -> currentComposer.emitNode("CloseButton", spec, onClose) }
}
