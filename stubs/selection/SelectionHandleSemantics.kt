/*
 * Stand-in for the UI runtime's selection handle semantics: tells accessibility which handle this
 * is, which side it points to and where.
 */
package selection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectionHandleSemantics(
    private val offsetProvider: OffsetProvider,
    private val isStartHandle: Boolean,
    private val isLeft: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver["SelectionHandleInfo"] = listOf(if (isStartHandle) "start" else "end", if (isLeft) "left" else "right", offsetProvider.provide())
    }
}
