/* Stand-in for Compose foundation's WindowInsets: the renamed insets H.g0_2. */
package androidx.compose.foundation.layout

typealias WindowInsets = H.g0_2
