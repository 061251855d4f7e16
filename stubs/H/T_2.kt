/* Stand-in for Compose foundation's PaddingValues under its renamed name. */
package H

typealias T_2 = androidx.compose.foundation.layout.PaddingValues
