/*
 * Stand-in for Compose UI's stringResource: a string resource read through the composition's view.
 */
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView

@Composable
fun stringResource(id: Int): String = LocalView.current.resources.getString(id)
