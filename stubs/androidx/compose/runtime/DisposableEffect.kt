/*
 * Stand-in for the Compose runtime's DisposableEffect: the effect runs when the composition first
 * reaches it and again, after the previous result is disposed, each time its key changes.
 */
@file:JvmName("DisposableEffectKt")

package androidx.compose.runtime

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composer = currentComposer
    val keyChanged = composer.changed(key1)
    val previous = composer.rememberedValue()
    if (keyChanged || previous === Composer.Empty) {
        (previous as? DisposableEffectResult)?.dispose()
        composer.updateRememberedValue(DisposableEffectScope().effect())
    }
}
