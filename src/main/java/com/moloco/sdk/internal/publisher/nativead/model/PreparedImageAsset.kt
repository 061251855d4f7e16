/*
 * A prepared image asset, with the local file its image was loaded into.
 */
package com.moloco.sdk.internal.publisher.nativead.model

import android.net.Uri

data class PreparedImageAsset(override val a: NativeImageAsset, val uri: Uri) : PreparedNativeAsset()
