/* A subscriber attribute as it is cached: its value (b) and when it was set (d). */
package lc

import java.util.Date

class CachedSubscriberAttribute(@JvmField val b: String?, @JvmField val d: Date)
