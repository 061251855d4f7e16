/*
 * A set of int flags, such as a player's events or available commands.
 */
package media

data class FlagSet(val flags: Set<Int>)
