/*
 * Caches the BMIFV, the SDK's id for this app install, and names the preference it is kept under.
 */
package app.privacy

class BmifvStorage {
    var bmifv: String? = null

    val settings: String = "bid_machine_bmifv"
}
