/*
 * The UI runtime's scope of a running scroll: scrollBy moves by a delta and returns what it used.
 */
package gestures

interface ScrollingScope {
    fun scrollBy(delta: Float): Float
}
