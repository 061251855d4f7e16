/*
 * A prepared data asset.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class j_2(override val a: c_2) : l_2()
