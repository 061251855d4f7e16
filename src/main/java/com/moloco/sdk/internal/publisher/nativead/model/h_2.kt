/*
 * A prepared title asset.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class h_2(override val a: NativeDataAsset) : PreparedNativeAsset()
