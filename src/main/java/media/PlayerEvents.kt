/*
 * The events that happened to a player in one iteration.
 */
package media

class PlayerEvents(val flags: FlagSet)
