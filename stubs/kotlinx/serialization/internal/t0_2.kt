/* Stand-in for kotlinx.serialization's lazily built descriptor of an object: a builds it under the object's serial name. */
package kotlinx.serialization.internal

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class t0_2 {
    companion object {
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun a(serialName: String, owner: t0_2): SerialDescriptor = buildSerialDescriptor(serialName, StructureKind.OBJECT)
    }
}
