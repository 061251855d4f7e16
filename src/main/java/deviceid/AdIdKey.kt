/* The key under which the device identifiers carry "advertising_id". */
package deviceid

class AdIdKey private constructor() {
    val key = "advertising_id"

    companion object {
        @JvmField
        val instance = AdIdKey()
    }
}
