/*
 * Builds a class descriptor's elements: a adds one element by name and descriptor, and b holds
 * the descriptor's annotations.
 */
package yj

import kotlinx.serialization.descriptors.SerialDescriptor

class a_2(val serialName: String) {
    val elementNames = mutableListOf<String>()
    val elementDescriptors = mutableListOf<SerialDescriptor>()
    var b: List<Annotation> = emptyList()

    fun a(elementName: String, descriptor: SerialDescriptor) {
        require(elementName !in elementNames) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames += elementName
        elementDescriptors += descriptor
    }
}
