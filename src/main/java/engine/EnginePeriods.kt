/* An engine's queue of media periods: the one being read. */
package engine

import periods.PeriodId

class EnginePeriods {
    var readingPeriod: PeriodId? = null
}
