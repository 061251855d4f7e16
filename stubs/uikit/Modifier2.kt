/*
 * Stand-in for the UI runtime's modifier under the name the size and style helpers use, and its
 * empty chain as ModifierCompanion.
 */
package uikit

import androidx.compose.ui.Modifier

typealias Modifier2 = Modifier

val ModifierCompanion: Modifier = Modifier
