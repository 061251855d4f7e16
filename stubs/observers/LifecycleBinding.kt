/*
 * Stand-in for the lifecycle-aware effect observer of the UI runtime under a renamed package: the observer
 * that a start effect adds to a lifecycle, with the effect's scope, the cell for the effect's running job
 * and the effect itself.
 */
package observers

import androidx.lifecycle.l_2
import kotlin.jvm.internal.F_2
import observing.ObservedValue

class LifecycleBinding(
    val scope: ObservedValue,
    val jobRef: F_2,
    val effect: (Any?) -> Any?,
    val kind: Int,
) : l_2
