/*
 * A native-ad title asset: the title text.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class NativeTitleAsset(override val id: Int, val text: String, override val required: Boolean) : NativeAsset()
