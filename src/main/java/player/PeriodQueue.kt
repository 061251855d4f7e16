/* A player's queue of media periods: the one being read. */
package player

import source.PeriodHandle

class PeriodQueue {
    var reading: PeriodHandle? = null
}
