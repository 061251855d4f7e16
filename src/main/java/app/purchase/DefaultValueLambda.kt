/*
 * Supplies shared lambdas that either do nothing or create a new, independent state holder
 * starting at false or an empty string.
 */
package app.purchase

import androidx.compose.runtime.mutableStateOf

internal val UNIT_PROVIDER: () -> Unit = {}
internal val FALSE_PROVIDER_1 = { mutableStateOf(false) }
internal val FALSE_PROVIDER_2 = { mutableStateOf(false) }
internal val FALSE_PROVIDER_3 = { mutableStateOf(false) }
internal val FALSE_PROVIDER_4 = { mutableStateOf(false) }
internal val EMPTY_STRING_PROVIDER = { mutableStateOf("") }
