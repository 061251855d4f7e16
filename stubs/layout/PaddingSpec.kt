/*
 * Stand-in for Compose foundation's PaddingValues under the name the styled image uses.
 */
package layout

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
