/*
 * Stand-in for the Compose runtime's rememberSaveable: the stand-in keeps no saved instance state,
 * so the value lives as long as the composition remembers it.
 */
@file:JvmName("RememberSaveableKt")

package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = remember(*inputs) { init() }
