/*
 * Stand-in for Compose UI's LocalLifecycleOwner: the lifecycle owner that a composition runs
 * under, which the host provides.
 */
@file:JvmName("LocalLifecycleOwnerKt")

package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner: CompositionLocal<LifecycleOwner> =
    staticCompositionLocalOf { error("CompositionLocal LocalLifecycleOwner not present") }
