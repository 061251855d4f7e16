/*
 * Writes int values that a descriptor describes.
 */
package ca

interface k_2 {
    fun d(descriptor: j_2, value: Int)
}
