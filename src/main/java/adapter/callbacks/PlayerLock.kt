/*
 * The lock that a player's release waits on.
 */
package adapter.callbacks

class PlayerLock
