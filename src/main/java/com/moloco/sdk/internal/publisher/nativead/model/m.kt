/*
 * A native ad's prepared assets by asset id, by kind, and the optional assets that failed with
 * their errors.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class m(
    val titles: Map<Int, Any>,
    val images: Map<Int, Any>,
    val data: Map<Int, Any>,
    val videos: Map<Int, Any>,
    val failed: List<Pair<Any, Any?>>
)
