/*
 * The polymorphic serial kinds under their short names: a is an open hierarchy and b a sealed one.
 */
package yj

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField
    val a: SerialKind = PolymorphicKind.OPEN

    @JvmField
    val b: SerialKind = PolymorphicKind.SEALED
}
