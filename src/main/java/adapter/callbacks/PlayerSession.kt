/*
 * A client's handle on a player: every call goes to the player's core.
 */
package adapter.callbacks

class PlayerSession(val core: PlayerCore) {
    val player: PlayerCore
        get() = core
}
