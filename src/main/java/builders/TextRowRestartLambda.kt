/*
 * Composes a label and value row again with the same texts.
 */
package builders

import androidx.compose.runtime.Composer
import app.platform.AppHelpers
import runtime.GroupComposer

class TextRowRestartLambda(
    private val label: String,
    private val value: String,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.labelValueRow(label, value, composer as GroupComposer, changed or 1)
    }
}
