/*
 * Stand-in for the UI runtime's block launched to focus a node.
 */
package ui

import coroutines.LaunchBlock
import kotlinx.coroutines.CoroutineScope

class FocusLaunchBlock(val request: FocusNode, val continuation: Any?) : LaunchBlock {
    override suspend fun run(scope: CoroutineScope) {
        request.requestFocus()
    }
}
