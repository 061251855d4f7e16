/* Stand-in for the UI runtime's BorderStroke under a renamed package. */
package specs

typealias BorderSpec = androidx.compose.foundation.BorderStroke
