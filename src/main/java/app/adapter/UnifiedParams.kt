/*
 * The mediation parameters of an ad unit, by name.
 */
package app.adapter

class UnifiedParams(val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as String?

    fun getBoolean(key: String, default: Boolean): Boolean = values[key] as Boolean? ?: default

    fun getLong(key: String, default: Long): Long = (values[key] as Number?)?.toLong() ?: default
}
