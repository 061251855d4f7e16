/*
 * The shared checks and warnings, under the name the second player's session set-up uses.
 */
package support

typealias Util = util.Utils
