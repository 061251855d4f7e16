/*
 * Stand-in for the UI runtime's composition locals that nodes read.
 */
package platform

object Locals {
    val viewConfiguration = Any()
    val density = Any()
}
