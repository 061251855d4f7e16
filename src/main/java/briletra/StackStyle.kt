/*
 * A mapped stack component: its size, its resolved style, the resolved styles of its override
 * states by name, and the index of the tab it belongs to.
 */
package briletra

import app.geometry.SizeValue
import app.presentation.PresentedPartial

data class StackStyle(
    val size: SizeValue,
    val style: PresentedPartial,
    val overrides: Map<String, PresentedPartial>,
    val tabIndex: Int,
)
