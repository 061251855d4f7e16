/*
 * Fills the element builder of a sealed class's descriptor: a "type" element and a "value"
 * element whose own elements are the subclasses' descriptors, then the annotations of the base.
 */
package wj

import kotlinx.serialization.builtins.serializer

class f_2(val target: g_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as yj.a_2
        builder.a("type", String.serializer().descriptor)
        builder.a(
            "value",
            r.u_2.f("kotlinx.serialization.Sealed<" + target.a.simpleName + ">", yj.h_2.a, arrayOf()) { elements ->
                target.subclassSerializers.forEach { elements.a(it.descriptor.serialName, it.descriptor) }
            },
        )
        builder.b = target.b
        return Unit
    }
}
