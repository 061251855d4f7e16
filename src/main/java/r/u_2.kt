/*
 * Descriptor helpers: g builds a descriptor of the given name, kind and type parameters, and f
 * one whose elements and annotations a builder fills.
 */
package r

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
object u_2 {
    @JvmStatic
    fun g(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)

    @JvmStatic
    fun f(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: (yj.a_2) -> Any?): SerialDescriptor {
        val elements = yj.a_2(serialName).also { builder(it) }
        return buildSerialDescriptor(serialName, kind, *typeParameters) {
            elements.elementNames.forEachIndexed { index, name -> element(name, elements.elementDescriptors[index]) }
            annotations = elements.b
        }
    }
}
