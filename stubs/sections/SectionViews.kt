/* Stand-in for a list section composable under a renamed name: records a Section node. */
package sections

import androidx.compose.runtime.Composer

object SectionViews {
    fun section(state: SectionState, composer: Composer, changed: Int) {
        composer.emitNode("Section", state, null)
    }
}
