/*
 * A pending result: g completes it with a value, once.
 */
package rj

class c_2 {
    var completed = false
    var value: Any? = null

    fun g(value: Any?) {
        if (!completed) {
            completed = true
            this.value = value
        }
    }
}
