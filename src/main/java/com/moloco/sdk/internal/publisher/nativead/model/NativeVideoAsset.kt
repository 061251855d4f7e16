/*
 * A native-ad video asset: the VAST tag.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class NativeVideoAsset(override val id: Int, val vastTag: String, override val required: Boolean) : NativeAsset() {
    val c: String get() = vastTag
}
