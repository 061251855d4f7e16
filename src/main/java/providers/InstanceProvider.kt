/*
 * Provides an instance when asked.
 */
package providers

interface InstanceProvider {
    fun get(): Any?
}
