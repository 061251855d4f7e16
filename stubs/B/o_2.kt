/*
 * Stand-in for the animation runtime's animation state under its obfuscated name: the last value
 * and frame time of an animation, and whether it still runs.
 */
package B

class o_2(var value: Any?) {
    var isRunning = true
    var lastFrameTimeNanos = Long.MIN_VALUE
}
