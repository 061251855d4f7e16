/*
 * A native-ad asset parsed from the ad's JSON: its id and whether the ad requires it.
 */
package com.moloco.sdk.internal.publisher.nativead.model

abstract class e_2 {
    abstract val id: Int
    abstract val required: Boolean
}
