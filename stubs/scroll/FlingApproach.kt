/*
 * The UI runtime's approach of a fling: animates an offset towards its end at a velocity.
 */
package scroll

import gestures.ScrollingScope

interface FlingApproach<T> {
    suspend fun animateApproach(scope: ScrollingScope, offset: T, velocity: T, onStep: (T) -> Unit): AnimationOutcome
}
