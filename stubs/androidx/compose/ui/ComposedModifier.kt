/*
 * Stand-in for Compose UI's composed modifier: the factory runs in the composition that applies it.
 */
@file:JvmName("ComposedModifierKt")

package androidx.compose.ui

import androidx.compose.runtime.Composable

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = then(Modifier.factory())
