/*
 * A native-ad asset ready to show: the asset it was prepared from, in a, and what preparing it gave.
 */
package com.moloco.sdk.internal.publisher.nativead.model

sealed class PreparedNativeAsset {
    abstract val a: NativeAsset
}
