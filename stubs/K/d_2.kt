/* Stand-in for Compose foundation's PaddingValues under its renamed name. */
package K

typealias d_2 = androidx.compose.foundation.layout.PaddingValues
