/* Stand-in for androidx.datastore's Preferences.Key under a renamed package. */
package datastore

typealias PrefKey = androidx.datastore.preferences.core.Preferences.Key<Any?>
