/*
 * Stand-in for Compose foundation's pinnable lazy-layout item, under its obfuscated name: c holds
 * its index, f the enclosing item and e the enclosing item it holds pinned. b pins it (the first
 * pin adds it to the pinned list and pins the enclosing item), c releases one pin, a counts them.
 */
package J

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class w_2(@JvmField val key: Any?, @JvmField val pinnedItemList: x_2) {
    class Index {
        var value = 0

        fun i(index: Int) {
            value = index
        }
    }

    @JvmField
    val c = Index()

    @JvmField
    val f: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val e: MutableState<Any?> = mutableStateOf(null)

    private var pinCount = 0

    fun a(): Int = pinCount

    fun b() {
        if (pinCount == 0) {
            pinnedItemList.add(this)
            val parent = f.value as w_2?
            parent?.b()
            e.value = parent
        }
        pinCount++
    }

    fun c() {
        if (pinCount == 0) return
        pinCount--
        if (pinCount == 0) {
            pinnedItemList.remove(this)
            (e.value as w_2?)?.c()
            e.value = null
        }
    }

    /** Releases every pin when the item leaves the composition. */
    fun d() {
        while (pinCount > 0) c()
    }
}
