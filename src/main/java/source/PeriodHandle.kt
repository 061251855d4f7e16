/* A media period as a player's queue holds it: the period's id. */
package source

class PeriodHandle(val id: PeriodId)
