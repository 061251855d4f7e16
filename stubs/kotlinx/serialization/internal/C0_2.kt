/*
 * Stand-in for an obfuscated kotlinx-serialization descriptor helper: a names one element of a
 * descriptor with its own descriptor's serial name.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

object C0_2 {
    @JvmStatic
    fun a(descriptor: SerialDescriptor, index: Int): String =
        descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
}
