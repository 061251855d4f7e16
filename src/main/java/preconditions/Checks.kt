/*
 * The shared state checks, under the name the player's session set-up uses.
 */
package preconditions

typealias Checks = util.Utils
