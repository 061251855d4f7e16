/*
 * Collects the answers of the handlers of one key event: b handlers are still to answer, c tells
 * whether one of them handled it, d is the event and e the dispatcher that gets it when none did.
 */
package B9

class KeyEventAnswers(@JvmField var b: Int, @JvmField val d: Any?, @JvmField val e: Any?) {
    @JvmField
    var c: Boolean = false
}
