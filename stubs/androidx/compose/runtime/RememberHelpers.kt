/*
 * Stand-in for the Compose runtime's rememberUpdatedState and rememberCoroutineScope: a state that
 * always holds the latest value given, and a coroutine scope on the main thread that lasts as long
 * as the composition keeps it.
 */
@file:JvmName("RememberHelpersKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }

@Composable
fun rememberCoroutineScope(): CoroutineScope = remember { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
