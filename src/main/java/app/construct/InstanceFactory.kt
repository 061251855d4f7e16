/*
 * Creates an instance of one type for deserialization.
 */
package app.construct

fun interface InstanceFactory {
    fun createInstance(): Any?
}
