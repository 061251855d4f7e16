/*
 * The privacy level that masked signals are collected under.
 */
package prefs

object PrefsFlags {
    @Volatile
    var level: Int = 0
}
