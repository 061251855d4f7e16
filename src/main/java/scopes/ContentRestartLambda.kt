/*
 * Composes a content column again; kind 1 is the platform helpers' header column.
 */
package scopes

import androidx.compose.runtime.Composer
import app.platform.AppHelpers
import lambdas.ComposableLambdaHolder
import runtime.GroupComposer
import ui.UiModifier

class ContentRestartLambda(
    private val modifier: UiModifier,
    private val content: ComposableLambdaHolder,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.headerColumn(modifier, content, composer as GroupComposer, changed or 1)
    }
}
