/*
 * A native-ad asset parsed from the ad's JSON: its id and whether the ad requires it.
 */
package com.moloco.sdk.internal.publisher.nativead.model

sealed class NativeAsset {
    abstract val id: Int
    abstract val required: Boolean

    val a: Int get() = id

    val b: Boolean get() = required
}
