/*
 * Builds an ItemProvider through DeferredAction kind 7 over 500 keyed items followed by 10 unkeyed
 * ones, then checks the count, the keys and the key-to-index lookup.
 */
package app.lazylist

import androidx.compose.runtime.mutableStateOf
import app.privacy.DeferredAction
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemProviderTest {
    @Test
    fun itemsGiveTheirOwnKeysNearTheVisibleRangeAndFarFromIt() {
        val intervals = ItemIntervals(listOf(ItemIntervals.Interval(0, 500, { "item-$it" }), ItemIntervals.Interval(500, 10, null)))
        val provider = DeferredAction(7, mutableStateOf<Any?>(intervals), ListState(0), ItemScope())() as ItemProvider

        assertEquals(510, provider.itemCount)
        assertEquals("item-5", provider.getKey(5))
        assertEquals("item-400", provider.getKey(400))
        // Index 505 falls in the interval that has no key function, so its key is the index
        // itself.
        assertEquals(505, provider.getKey(505))
        assertEquals(5, provider.getIndex("item-5"))
    }
}
