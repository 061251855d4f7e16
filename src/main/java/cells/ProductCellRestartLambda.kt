/*
 * Composes a product cell again with the same package, colors, selection, callback and modifier.
 */
package cells

import androidx.compose.runtime.Composer
import app.platform.AppHelpers
import app.purchases2.PurchasePackage
import runtime.GroupComposer
import ui.UiModifier

/**
 * Holds the arguments of one productCell call so that the same call can be made again with the
 * captured values whenever the composer asks for it.
 */
class ProductCellRestartLambda(
    private val pkg: PurchasePackage,
    private val selectedBackground: Long,
    private val selectedContent: Long,
    private val isSelected: Boolean,
    private val onSelect: () -> Unit,
    private val modifier: UiModifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read, so each run passes only the captured values.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting the lowest bit of the captured changed flags before passing them on turns, for
        // example, 6 into 7, while 7 stays 7.
        AppHelpers.productCell(pkg, selectedBackground, selectedContent, isSelected, onSelect, modifier, composer as GroupComposer, changed or 1)
    }
}
