/*
 * The shared placeholder that a target with no object of its own points at.
 */
package B8

class D_2 private constructor() {
    companion object {
        @JvmField
        val a = D_2()
    }
}
