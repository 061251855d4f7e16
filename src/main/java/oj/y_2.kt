/* The thread state of a context's elements: for each v_2 element in turn, the state it returned and the element. */
package oj

import kotlin.coroutines.CoroutineContext

class y_2(@JvmField val a: CoroutineContext, count: Int) {
    @JvmField
    val b = arrayOfNulls<Any?>(count)
    @JvmField
    val c = arrayOfNulls<v_2>(count)
    @JvmField
    var d = 0
}
