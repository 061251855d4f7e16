/*
 * Collects a serializers module's polymorphic entries: per base class, the serializers by
 * subclass and by serial name.
 */
package shared

class ModuleCollector {
    val serializersByBase = HashMap<Any?, Any?>()
    val namesByBase = HashMap<Any?, Any?>()
}
