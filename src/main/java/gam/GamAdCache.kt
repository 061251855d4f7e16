/*
 * The Google Ad Manager ads held for later, by format and key, under one lock.
 */
package gam

import io.bidmachine.AdsFormat

class GamAdCache {
    val lock = Any()
    val adsByFormat = HashMap<AdsFormat, MutableMap<String, Any?>>()
}
