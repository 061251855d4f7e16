/*
 * Stand-in for the UI runtime's scroll state under the name the value helpers use.
 */
package scrolling

typealias ScrollState = androidx.compose.foundation.ScrollState
