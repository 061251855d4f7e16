/* A period of a player's timeline: where it starts in its window. */
package player

class PeriodInfo {
    var positionInWindowUs = 0L
}
