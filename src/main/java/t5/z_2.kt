/*
 * A resource that can be recycled.
 */
package t5

interface z_2 {
    fun a()
}
