/*
 * Stand-in for Compose UI's composed modifier: the factory runs in the composition that applies it,
 * so a modifier is already its materialized form.
 */
@file:JvmName("ComposedModifierKt")

package androidx.compose.ui

import androidx.compose.runtime.Composable

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = then(Modifier.factory())

fun androidx.compose.runtime.Composer.materialize(modifier: Modifier): Modifier = modifier

fun androidx.compose.runtime.Composer.materializeModifier(modifier: Modifier): Modifier = modifier
