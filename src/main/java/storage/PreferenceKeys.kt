/*
 * The prefix that every preference key of one store starts with.
 */
package storage

class PreferenceKeys(private val prefix: String) {
    fun getPrefix(): String = prefix
}
