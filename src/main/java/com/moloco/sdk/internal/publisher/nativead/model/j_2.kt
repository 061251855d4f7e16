/*
 * A prepared data asset.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class j_2(override val a: NativeTitleAsset) : PreparedNativeAsset()
