/* A state holder whose E flag marks it as changed. */
package L0

class J_2 {
    @JvmField
    var E = false
}
