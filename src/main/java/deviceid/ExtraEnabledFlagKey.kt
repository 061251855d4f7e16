/* The key under which the device identifiers carry "advertising_id_collection_enabled". */
package deviceid

class ExtraEnabledFlagKey private constructor() {
    val key = "advertising_id_collection_enabled"

    companion object {
        @JvmField
        val instance = ExtraEnabledFlagKey()
    }
}
