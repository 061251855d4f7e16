/*
 * Stand-in for Compose UI's LocalContext: the context that a composition runs in, which the host
 * provides.
 */
@file:JvmName("LocalContextKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: CompositionLocal<Context> =
    staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
