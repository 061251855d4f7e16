/*
 * Implements a one-argument callback whose branch is chosen by kind; each branch casts its
 * argument and may leave a result in ref for the caller to read after the call returns. Kinds 0 to
 * 3 act on tree nodes and return a value the walk consults, kind 4 is a predicate on map entries,
 * and kinds 5 and above only capture a converted value and return Unit.
 */
package lazylayout.prefetch

import items.ItemNode
import keys.ItemKeyHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import modifier.ModifierNode
import nodes.LazyNode
import prefetch.PrefetchNodeHolder
import prefetch.PrefetchRequest
import app.purchases.dispatch.TraversalNode
import app.purchases.dispatch.TraversalResult

/** Shared visitor lambda; [kind] selects what gets captured into [ref]. */
class TraversalVisitor(
    val ref: Ref.ObjectRef<Any?>,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
    return when (kind) {
        0 -> {
            val element = (p1 as TraversalNode)
            val node = (element as ModifierNode).node
            // An attached node is stored and answered with false; a detached node leaves ref
            // untouched and answers true.
            if (node.isAttached) {
                ref.element = element
                false
            } else {
                true
            }
        }
        1 -> (p1 as LazyNode).also {
            val target = ref
            val current = target.element
            // The null check keeps the first active node seen, so later active nodes never
            // overwrite it; the branch returns true regardless.
            if (current == null && it.isActive) {
                target.element = it
            }
        }.let { true }
        2 -> {
            val element = (p1 as TraversalNode)
            val holder = element as PrefetchNodeHolder
            val request = holder.request
            // Append to the collected list, or start a new one on the first match
            ref.element = (ref.element as MutableList<PrefetchRequest>?)?.apply { add(request) } ?: mutableListOf(request)
            // Descendants of a matched holder are skipped while its siblings are still visited, so
            // nested holders below a match are never collected.
            TraversalResult.SkipSubtreeAndContinueTraversal
        }
        3 -> {
            val element = (p1 as ItemNode)
            ref.element = element
            true
        }
        4 -> {
            val element = (p1 as kotlin.collections.Map.Entry<*, *>)
            // ref must already hold an ItemKeyHolder here; an entry matches when its value, not
            // its key, equals that holder's key.
            element.value == (ref.element as ItemKeyHolder).key
        }
        5 -> {
            val element = (p1 as Number).toInt()
            ref.element = element
            Unit
        }
        6 -> {
            // At most 200 elements are drawn, so a longer or endless sequence is cut off; kind 7
            // and every higher kind keep 50.
            val element = (p1 as Sequence<*>).take(200).toList()
            ref.element = element
            Unit
        }
        7 -> {
            val element = (p1 as Sequence<*>).take(50).toList()
            ref.element = element
            Unit
        }
        else -> {
            val element = (p1 as Sequence<*>).take(50).toList()
            ref.element = element
            Unit
        }
    }
    }
}
