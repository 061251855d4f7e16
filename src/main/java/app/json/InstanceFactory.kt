/*
 * Makes an instance when asked, for a reader that has no other way to build one.
 */
package app.json

interface InstanceFactory {
    fun create(): Any
}
