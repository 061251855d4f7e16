/* An update record: its mode, time, priority and whether it is to be merged. */
package app.purchases.lambdas

data class Record(val mode: app.billing.Mode, val time: Long, val priority: Int, val merge: Boolean)
