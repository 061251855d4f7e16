/*
 * A native-ad data asset: its text value.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class NativeDataAsset(override val id: Int, val value: String, override val required: Boolean) : NativeAsset()
