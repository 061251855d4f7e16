/*
 * A native-ad image asset: the image URL.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class NativeImageAsset(override val id: Int, val url: String, override val required: Boolean) : NativeAsset() {
    val c: String get() = url
}
