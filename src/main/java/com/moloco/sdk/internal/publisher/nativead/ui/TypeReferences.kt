/*
 * A Kotlin type reference as text, as reflection-free Kotlin renders it.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import kotlin.jvm.internal.TypeReference

internal fun TypeReference.asString(convertPrimitiveToWrapper: Boolean): String =
    toString().removeSuffix(" (Kotlin reflection is not available)")
