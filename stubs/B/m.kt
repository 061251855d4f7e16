/*
 * Stand-in for the animation runtime's animation scope under its obfuscated name: one run of an
 * animation, from its start frame, with its current value and whether it still runs; onCancel is
 * told when it is cancelled.
 */
package B

class m(
    initialValue: Any?,
    val typeConverter: y0_2,
    var velocity: t_2,
    var lastFrameTimeNanos: Long,
    val targetValue: Any?,
    val startTimeNanos: Long,
    val onCancel: () -> Unit,
) {
    var value: Any? = initialValue
    var isRunning = true
}
