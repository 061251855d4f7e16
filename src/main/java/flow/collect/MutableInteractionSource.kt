/*
 * The interactions of one component that it emits as they happen, for its indication to follow.
 */
package flow.collect

import kotlinx.coroutines.flow.MutableSharedFlow

class MutableInteractionSource {
    val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
}
