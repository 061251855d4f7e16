/* Hands the events of a player's components to the player that owns them. */
package player

class PlayerListenerBridge(val owner: PlayerCore)
