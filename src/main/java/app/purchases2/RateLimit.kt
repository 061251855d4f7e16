/*
 * How many calls are allowed in a period.
 */
package app.purchases2

import kotlin.time.Duration

class RateLimit(val maxCalls: Int, val period: Duration)
