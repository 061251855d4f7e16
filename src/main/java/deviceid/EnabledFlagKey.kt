/* The key under which the device identifiers carry "advertising_id_enabled". */
package deviceid

class EnabledFlagKey private constructor() {
    val key = "advertising_id_enabled"

    companion object {
        @JvmField
        val instance = EnabledFlagKey()
    }
}
