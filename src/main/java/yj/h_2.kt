/*
 * The contextual serial kind under its short name a.
 */
package yj

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
object h_2 {
    @JvmField
    val a: SerialKind = SerialKind.CONTEXTUAL
}
