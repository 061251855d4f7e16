/* How an audio track repeats: once, or looping. */
package audiomode

enum class RepeatMode {
    NONE,
    LOOP,
}
