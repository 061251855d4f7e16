/*
 * TraversalVisitor walks nodes and filters entries.
 */
package lazylayout.prefetch

import androidx.compose.ui.node.TraversableNode
import keys.ItemKeyHolder
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import prefetch.PrefetchNodeHolder
import prefetch.PrefetchRequest

class TraversalVisitorTest {
    @Test
    fun walksNodesAndFiltersEntriesLeavingTheResultInRef() {
        val ref = Ref.ObjectRef<Any?>()
        val detached = PrefetchNodeHolder(PrefetchRequest())
        // For a detached node, selector 0 answers true and leaves the ref alone. For an attached
        // node it answers false and stores the node, so the walk stops at the first attached node.
        assertEquals(true, TraversalVisitor(ref, 0).invoke(detached))
        assertNull(ref.element)
        val attached = PrefetchNodeHolder(PrefetchRequest()).apply { isAttached = true }
        assertEquals(false, TraversalVisitor(ref, 0).invoke(attached))
        assertEquals(attached, ref.element)

        val requests = Ref.ObjectRef<Any?>()
        val collect = TraversalVisitor(requests, 2)
        // Selector 2 appends every node's request, attached or not, in visiting order, and tells
        // the walk to skip that node's subtree.
        assertEquals(TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal, collect.invoke(detached))
        collect.invoke(attached)
        assertEquals(listOf(detached.request, attached.request), requests.element)

        val key = Ref.ObjectRef<Any?>().apply { element = ItemKeyHolder("k") }
        // Selector 4 keeps the entry whose value equals k, the string wrapped in the ItemKeyHolder
        // held by the ref.
        assertEquals(listOf("b"), mapOf("a" to "x", "b" to "k").entries.filter { TraversalVisitor(key, 4).invoke(it) as Boolean }.map { it.key })

        val taken = Ref.ObjectRef<Any?>()
        // The sequence is endless, so selector 6 takes a bounded 200 elements instead of draining
        // it.
        TraversalVisitor(taken, 6).invoke(generateSequence(0) { it + 1 })
        assertEquals(200, (taken.element as List<*>).size)
    }
}
