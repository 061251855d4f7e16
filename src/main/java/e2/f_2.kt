/*
 * A preference key, under its short name.
 */
package e2

typealias f_2 = androidx.datastore.preferences.core.Preferences.Key<*>
