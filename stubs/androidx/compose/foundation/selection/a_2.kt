/*
 * Stand-in for Compose foundation's selectable element under its renamed name: whether the item
 * is selected, its role, and what a tap on it runs.
 */
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import semantics.RoleValue

class a_2(val selected: Boolean, val role: RoleValue, val onClick: () -> Unit) : Modifier.Element
