/*
 * Packs many small deferred actions into one zero-argument function: kind, fixed at construction,
 * picks the branch invoke runs and how payload is cast. A payload of the wrong type for its kind
 * makes invoke throw ClassCastException. Branches range from JSON parsing, hashing and log-message
 * building to focus traversal, remeasure requests and composition-local notifications. The two
 * private helpers serve kinds 15 and 18.
 */
package app.flow

import android.app.Activity
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import app.audio.FocusChangeListener
import app.cache.StorageStats
import app.checks.Preconditions
import app.collection.NodeVector
import app.collection.VectorList
import app.common.JsonConfig
import app.common.LogWrapper
import app.compat.FocusRequestFactory
import app.connection.TlsConnection
import app.consent.ConsentParser
import app.context.ContextUtils
import app.coroutines.Coroutines
import app.coroutines.TaskScope
import app.decay.SplineDecay
import app.draw.LazyNode
import app.draw.StoredValue
import app.errors.ErrorReporter
import app.focus.FocusOrigin
import app.focus.FocusTargetNode
import app.focus.FocusTransactions
import app.gestures.ClickableNode
import app.gestures.FocusChildNode
import app.layout.DelegatingNode
import app.layout.LocalConsumerNode
import app.layout.NodeTraversal
import app.layout.TreeNode
import app.listing.EntryList
import app.loader.LoaderComponent
import app.modifier.ModifierNode
import app.modifierlocal.LocalKey
import app.modifierlocal.LocalUpdateManager
import app.parcel.AudioSession
import app.platform.Locals
import app.platform.SessionHolder
import app.platform.ValueSlot
import app.privacy.PlatformPrivacySettings
import app.privacy.PrivacyDispatcher
import app.purchases.PurchaseRecord
import app.remoteconfig.ItemMap
import app.remoteconfig.JsonCanonicalizer
import app.remoteconfig.StringMapSerializer
import app.runtime.MutableStateImpl
import app.scroll.ScrollableNode
import app.serialization.JsonTrees
import app.sheets.NamedEntry
import app.source.EntrySource
import app.subcompose.NodeState
import app.subcompose.SubcomposeStateOwner
import app.toggle.ToggleNode
import app.ui.DismissibleDialog
import app.unit.ScreenDensity
import com.revenuecat.purchases.ui.revenuecatui.customercenter.CustomerCenterActivity
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import org.json.JSONException
import org.json.JSONObject

class SwitchAction(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Each call runs the branch again from the current state of the payload; no result is cached.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> DurationScales.scaleOf((payload as TaskScope).coroutineContext)
            1 -> {
                // A blank or unparsable payload yields an empty JSONObject rather than null; for
                // example, "{" is logged and gives {}.
                val edgeJson = (payload as PurchaseRecord).payload.takeUnless { it.isBlank() }
                val parsed = if (edgeJson != null) {
                    try {
                        JSONObject(edgeJson)
                    } catch (e: JSONException) {
                        LogWrapper.handler.e("[Purchases] - ERROR", "Failed to parse payload as JSON: $edgeJson", e)
                        null
                    }
                } else {
                    null
                }
                parsed ?: JSONObject()
            }
            2 -> Coroutines.scopeOf(ContextUtils.plus(Coroutines.newJob(), (payload as PrivacyDispatcher).dispatcher))
            3 -> {
                val rawValue = (payload as PlatformPrivacySettings).rawValue
                // Null or empty raw values give null without calling the parser, and any throwable
                // from parsing is reported and also turned into null.
                if (rawValue != null && rawValue.isNotEmpty()) {
                    try {
                        ConsentParser.parse(rawValue)
                    } catch (e: Throwable) {
                        ErrorReporter.instance.report(e)
                        null
                    }
                } else {
                    null
                }
            }
            4 -> {
                (payload as io.bidmachine.e_2).run()
            }
            5 -> {
                (payload as com.mbridge.msdk.config.manager.c_2).run()
            }
            6 -> {
                (payload as ClickableNode).onClick.invoke()
                // Always returns true after the click callback runs.
                true
            }
            7 -> {
                // Searches for the first focus target, first in the target's own node and its
                // delegates, then depth-first among its children, and focuses it with the code 7.
                // It returns whether focusing succeeded, or false when no focus target is found.
                val target: ModifierNode = payload as FocusChildNode
                val origin = FocusOrigin.DEFAULT
                var current: ModifierNode? = target.node
                var pending: NodeVector? = null
                while (true) {
                    var found = false
                    if (current == null) {
                        if (!target.node.isAttached) {
                            Preconditions.throwIllegalState("visitChildren called on an unattached node")
                        }
                        // The children search only runs once the own-node walk has run out of
                        // candidates, and it requires the node to be attached.
                        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                        val self = target.node
                        val child = self.child
                        if (child == null) {
                            NodeTraversal.addChildren(branches, self)
                        } else {
                            branches.add(child)
                        }
                        branchLoop@ while (true) {
                            var size = branches.size
                            if (size == 0) {
                                break
                            }
                            // Branches are popped from the end, so the search is last-in
                            // first-out: the most recently queued child is examined first.
                            size--
                            var next: ModifierNode? = branches.removeAt(size) as ModifierNode
                            // 0x400 marks focus target nodes in the kind masks
                            if ((next!!.childKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(branches, next)
                                continue
                            }
                            chainLoop@ while (true) {
                                if (next == null) {
                                    continue@branchLoop
                                }
                                if ((next.kindSet and 0x400) != 0) {
                                    var delegates: NodeVector? = null
                                    // Inside a marked node, a single marked delegate is followed
                                    // directly; when there are several, all of them go onto a
                                    // stack and are popped one at a time.
                                    while (next != null) {
                                        if (next is FocusTargetNode) {
                                            // Nodes whose properties handle focus are focused
                                            // directly; all others go through a focus request with
                                            // the default origin.
                                            found = if (next.properties().handlesFocus) {
                                                next.performFocus(7)
                                            } else {
                                                FocusTransactions.requestFocus(next, 7, origin)
                                            }
                                            break@chainLoop
                                        }
                                        if ((next.kindSet and 0x400) != 0 && next is DelegatingNode) {
                                            var delegate = next.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        next = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (next != null) {
                                                            delegates.add(next)
                                                            next = null
                                                        }
                                                        delegates.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        next = NodeTraversal.pop(delegates)
                                    }
                                    // A marked node that yields no focus target ends this branch
                                    // and the search moves to the next queued one.
                                    continue@branchLoop
                                }
                                next = next.child
                            }
                            break
                        }
                    } else {
                        if (current !is FocusTargetNode) {
                            var count = 0
                            if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Once the delegates are used up, current becomes whatever pop returns
                            // from pending; a null result switches the loop to the children
                            // search.
                            current = NodeTraversal.pop(pending)
                            continue
                        }
                        found = if (current.properties().handlesFocus) {
                            current.performFocus(7)
                        } else {
                            FocusTransactions.requestFocus(current, 7, origin)
                        }
                    }
                    return found
                }
            }
            8 -> {
                val target = payload as ScrollableNode
                // Density is read from the node's locals each time this runs, so the decay spline
                // matches the density in effect when it is invoked.
                val density = NodeTraversal.currentValueOf(target, Locals.density) as ScreenDensity
                val fling = target.flingBehavior
                val decay = SplineDecay(density)
                fling.decaySpec = DecaySpec(decay)
                Unit
            }
            9 -> {
                val provider = (payload as StoredValue).value
                provider
            }
            10 -> {
                (payload as LazyNode).compute()
            }
            11 -> {
                val currency = (payload as ItemMap).items
                val json = JsonConfig.json
                val serializer = StringMapSerializer.serializer
                // The map is encoded with the string-map serializer and canonicalized before
                // hashing, so the digest covers the canonical JSON text.
                val serialized = JsonCanonicalizer.canonicalize(JsonTrees.encode(json, currency, serializer)).toString()
                val digest = MessageDigest.getInstance("SHA-256").digest(serialized.toByteArray(Charsets.UTF_8))
                // Each byte becomes two lowercase hex digits, with negative bytes shown unsigned
                // (for example -1 gives "ff"), so the 32-byte SHA-256 digest always yields 64
                // characters.
                digest.joinToString("") { "%02x".format(it) }
            }
            12 -> (payload as DismissibleDialog).dismiss()
            13 -> EntryList(payload as EntrySource, emptyList())
            14 -> {
                val target = payload as NodeState
                val currentlyEntered = (target.active as MutableStateImpl<*>).value as Boolean
                // The composition is invalidated only when the active flag is false, and nothing
                // happens when there is no composition.
                if (!currentlyEntered) {
                    target.composition?.invalidate()
                }
                Unit
            }
            15 -> {
                val owner = (payload as SubcomposeStateOwner).requireState()
                val root = owner.root
                val edgeBefore = (root.childrenVector() as VectorList).vector.size
                // Work happens only when the root's current child count differs from the last
                // recorded count; when they are equal, the branch does nothing.
                if (owner.lastChildCount != edgeBefore) {
                    val states = owner.nodeStates
                    val values = states.values
                    val metadata = states.metadata
                    val lastIndex = metadata.size - 2
                    // Walk the occupied slots of the open-addressing table, eight per metadata word
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // A word is skipped when all eight of its control bytes have the high
                            // bit set and the low bit clear, so only words that may hold occupied
                            // slots are scanned.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For every word before lastIndex this gives 8; for the word at
                                // lastIndex, (0).inv() ushr 31 is 1, so only 7 slots are read and
                                // the loop then stops.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until count) {
                                    // A control byte below 128 marks an occupied slot; its value
                                    // is at word index times 8 plus the slot index, for example
                                    // word 2 slot 3 maps to value 19.
                                    if ((0xffL and slot) < 128L) {
                                        (values[(index shl 3) + slotIndex] as NodeState).forceRecompose = true
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // After every state is flagged for forced recomposition, the root is asked to
                    // remeasure so the flags take effect.
                    updateOwnerStates(root)
                }
                Unit
            }
            16 -> {
                val options = payload as AudioSession
                // The request uses media usage with movie content, and focus changes go to the
                // listener stored in the session.
                val request: AudioFocusRequest = FocusRequestFactory.newFocusRequestBuilder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build()
                    )
                    .setOnAudioFocusChangeListener(options.listener as FocusChangeListener)
                    .build()
                request
            }
            17 -> {
                val request = payload as NamedEntry
                val type = request.name as String
                "${type} @${Integer.toHexString(request.hashCode())}"
            }
            18 -> dispatchPending(payload as LocalUpdateManager)
            19 -> {
                val activity: Activity = payload as CustomerCenterActivity
                // -1 is Activity.RESULT_OK, set before finishing so the caller sees a successful
                // result.
                activity.setResult(-1)
                activity.finish()
            }
            20 -> {
                // A null payload is allowed and prints "null%" as the free space.
                val request = payload as StorageStats?
                val percent = request?.freePercent
                "Cleanup is skipped due not existing eviction policy (free space $percent%)"
            }
            21 -> {
                val item = payload as Pair<*, *>
                "Return from cache: ${item.second as String}"
            }
            22 -> {
                val stats = payload as ArrayList<*>
                "Download and score stat:\n" + stats.joinToString("\n")
            }
            23 -> {
                val holder = payload
                "Unhold holder's media files, holder: $holder"
            }
            24 -> Coroutines.scopeOf(
                ContextUtils.plus(Coroutines.newJob(), (payload as LoaderComponent).dispatcherProvider.dispatcher())
            )
            25 -> {
                // Throws if the connection has no handshake; each peer certificate must be an
                // X509Certificate or the map throws.
                val response = payload as TlsConnection
                (response.handshake!!.peerCertificates() as Iterable<Certificate>).map { it as X509Certificate }
            }
            26 -> {
                // Relayout is always flagged on the measure pass, and on the lookahead pass only
                // when one exists.
                val delegates = (payload as TreeNode).delegates
                delegates.measurePass.relayoutRequested = true
                delegates.lookaheadPass?.relayoutRequested = true
                Unit
            }
            27 -> {
                val item = payload as ToggleNode
                // Passes the negation of the current checked value, for example true becomes
                // false.
                item.onValueChange.invoke(!item.checked)
                Unit
            }
            28 -> {
                val initial = payload as SessionHolder
                val segment = initial.scope
                Coroutines.cancel(segment, null)
                Unit
            }
            else -> {
                (payload as ValueSlot).value = null
                Unit
            }
        }
    }

    /**
     * Nodes with a lookahead root get a lookahead remeasure, other nodes a plain one; in both
     * cases the request is skipped when a measure of that kind is already pending.
     */
    private fun updateOwnerStates(owner: TreeNode) {
        if (owner.lookaheadRoot != null) {
            if (!owner.delegates.lookaheadMeasurePending) {
                TreeNode.requestLookaheadRemeasure(owner, false, 7)
            }
        } else if (!owner.isMeasurePending()) {
            TreeNode.requestRemeasure(owner, false, 7)
        }
    }

    /**
     * Pairs keys and nodes by position in the removed lists and in the inserted lists, so each key
     * list must line up with its node list.
     */
    private fun dispatchPending(edge: LocalUpdateManager) {
        val insertedKeys = edge.insertedKeys
        val insertedNodes = edge.insertedNodes
        val removedKeys = edge.removedKeys
        var j = 0
        // The flag is cleared before processing, so invalidations raised while consumers are
        // notified are not lost by a later reset.
        edge.invalidated = false
        // A set collects consumers so each one gets onLocalsChanged once, even when several keys
        // or both lists reach it.
        val uniqueInputs = HashSet<LocalConsumerNode>()
        val removedNodes = edge.removedLayoutNodes
        val removedContent = removedNodes.content
        val removedCount = removedNodes.size
        for (i in 0 until removedCount) {
            val layoutNode = removedContent[i] as TreeNode
            val unspecified = removedKeys.content[i] as LocalKey
            val edgeCandidate = layoutNode.nodes.head as ModifierNode
            // Detached nodes are skipped; for a removed layout node, the head of its modifier
            // chain is used as the starting point.
            if (edgeCandidate.isAttached) {
                LocalUpdateManager.invalidateConsumers(edgeCandidate, unspecified, uniqueInputs)
            }
        }
        // Both lists are cleared before any consumer is notified, so callbacks that schedule new
        // updates start with empty lists.
        removedNodes.clear()
        removedKeys.clear()
        val insertedContent = insertedNodes.content
        val insertedCount = insertedNodes.size
        while (j < insertedCount) {
            val edgeCandidate: ModifierNode = insertedContent[j] as LocalConsumerNode
            val unspecified = insertedKeys.content[j] as LocalKey
            if (edgeCandidate.isAttached) {
                LocalUpdateManager.invalidateConsumers(edgeCandidate, unspecified, uniqueInputs)
            }
            j++
        }
        insertedNodes.clear()
        insertedKeys.clear()
        for (node in uniqueInputs) {
            node.onLocalsChanged()
        }
    }
}
