/*
 * Builds list, map and nullable serializers, packs two floats into a Long, copies entries between
 * ObservableFlag instances and tests packed sizes against an unset marker.
 */
package app.util4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.b0_2
import kotlinx.serialization.internal.f_2
import kotlinx.serialization.internal.s0_2
import ui.ObservableFlag

object SerializationHelpers {
    fun listSerializer(elementSerializer: KSerializer<*>): f_2<*> = f_2(elementSerializer)

    fun mapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): b0_2<*, *> =
        b0_2(keySerializer, valueSerializer)

    /**
     * hi fills the upper 32 bits. Masking lo's bits keeps a negative lo from sign-extending over
     * hi.
     */
    fun packFloats(hi: Float, lo: Float): Long =
        (hi.toRawBits().toLong() shl 32) or (lo.toRawBits().toLong() and 4294967295L)

    fun ObservableFlag.copyEntries(builder: ObservableFlag) {
        for (entry in builder.entries()) {
            this.appendAll(entry.key, entry.value)
        }
    }

    /**
     * A serializer whose descriptor is already nullable is returned as is, so wrapping never
     * nests.
     */
    fun KSerializer<*>.nullable(): KSerializer<*> =
        if (this.descriptor.isNullable) {
            this
        } else {
            s0_2(this)
        }

    // Sign bits are ignored; only the packed NaN/NaN marker counts as unset.
    fun Long.isFiniteSize(): Boolean = (this and 0x7fffffff7fffffffL) != 9205357640488583168L
}
