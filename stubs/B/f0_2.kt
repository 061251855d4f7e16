/*
 * Stand-in for the animation runtime's small lambdas under an obfuscated name: kind 0 marks the
 * animation state stopped when its run is cancelled.
 */
package B

class f0_2(val state: o_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.isRunning = false
        }
    }
}
