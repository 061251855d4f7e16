/*
 * Stand-in for the Compose runtime's LaunchedEffect: the block runs in a coroutine on the main
 * thread, started when the composition first reaches it and started again, after the previous
 * one is cancelled, each time its key changes.
 */
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(arrayOf(key1), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    LaunchedEffect(arrayOf(key1, key2), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    LaunchedEffect(arrayOf(key1, key2, key3), block)

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
    LaunchedEffect(arrayOf(key1), block)

private fun LaunchedEffect(keys: Array<Any?>, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer
    val keyChanged = composer.changed(keys.toList())
    val running = composer.rememberedValue()
    if (keyChanged || running === Composer.Empty) {
        (running as? Job)?.cancel()
        composer.updateRememberedValue(CoroutineScope(Dispatchers.Main.immediate).launch(block = block))
    }
}
