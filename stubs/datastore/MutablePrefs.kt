/* Stand-in for androidx.datastore's MutablePreferences under a renamed package. */
package datastore

typealias MutablePrefs = androidx.datastore.preferences.core.MutablePreferences
