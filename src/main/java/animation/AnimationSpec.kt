/*
 * How a view animation runs: its easing curve and its length.
 */
package animation

import kotlin.time.Duration

class AnimationSpec(val easing: Easing, val duration: Duration)
