/* Stand-in for the UI runtime's effect cleanup under a renamed package: the Compose runtime's DisposableEffectResult. */
package runtime

typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult
