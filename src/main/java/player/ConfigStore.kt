/*
 * The player's shared state, under the name the second player's session set-up uses.
 */
package player

typealias ConfigStore = adapter.callbacks.PlayerCore
