/* The key a remote config request waits under: its paths, and whether the app is in the background. */
package ub

data class m(val paths: List<String>, val appInBackground: Boolean)
