/*
 * Stand-in for a back handler's state under an obfuscated name: its callback (a), which can be
 * switched on, and its enabled flag (b), set through f.
 */
package f

class d_2(@JvmField val a: Callback, @JvmField val b: Flag) {
    class Callback {
        var isEnabled = false
    }

    class Flag {
        var value = false
            private set

        fun f(value: Boolean) {
            this.value = value
        }
    }
}
