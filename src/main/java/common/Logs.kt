/*
 * The shared warnings, under the name the player's session set-up uses.
 */
package common

typealias Logs = util.Utils
