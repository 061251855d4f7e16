/*
 * A reply callback that others can wait on: it keeps the reply and opens once it arrives.
 */
package app.sync

import java.util.concurrent.CountDownLatch

class Latch(val kind: Int) : (Any?) -> Unit {
    val latch = CountDownLatch(1)
    var result: Any? = null

    override fun invoke(result: Any?) {
        this.result = result
        latch.countDown()
    }
}
