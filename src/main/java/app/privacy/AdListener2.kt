/*
 * A listener that carries the SDK callback it reports to. A player of this kind also says whether
 * it makes a command available; a listener that is no player makes none available.
 */
package app.privacy

interface AdListener2 {
    val callback: Any?

    fun supportsCommand(command: Int): Boolean = false
}
