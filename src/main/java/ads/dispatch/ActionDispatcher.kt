/*
 * Runs one of many small bundled actions, picked by an integer kind, on a captured receiver and
 * argument. Each case casts the two values to the types it expects and then either forwards them
 * to a helper, changes a view or listener, or does its own work. Three cases hold real logic: kind
 * 0 builds an alternative-name lookup for a serial descriptor, kind 8 walks the control bytes of
 * an open-addressed set, and kind 21 searches a slot table for a value. A kind paired with
 * receiver or argument values of the wrong types fails with ClassCastException at the first cast.
 */
package ads.dispatch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import callbacks.EventHandler

import co.ab180.airbridge.flutter.architecture.EventStream
import co.ab180.airbridge.flutter.architecture.MethodStreamCallback

import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.a8_2
import com.chartboost.sdk.impl.c0_2
import com.chartboost.sdk.impl.c1_2
import com.chartboost.sdk.impl.db_2
import com.chartboost.sdk.impl.hf
import com.chartboost.sdk.impl.hi_2
import com.chartboost.sdk.impl.m1_2
import com.chartboost.sdk.impl.og_2
import com.chartboost.sdk.impl.qj_2
import com.chartboost.sdk.impl.s1_2
import com.chartboost.sdk.impl.xf_2
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Gp
import com.inmobi.media.Hp
import com.inmobi.media.Nq
import com.inmobi.media.Oq
import com.inmobi.media.NamedAdEvent
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PreDrawActionListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastViewContainer

import descriptorkinds.EnumKind

import handlers.ActionHolder

import hashcollections.OpenHashSet

import jsonformat.AlternativeNames
import jsonformat.FormatInstance

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.t0_2

import platform.ViewAttachListener

import runtime.ElementRecorder
import runtime.GroupLayout
import runtime.StateHolder
import runtime.ValueWrapper

import slotdata.SlotExtraction

import text.TextMatcher

import tooling.CompositionHandle
import tooling.SlotLocation

/**
 * Runs one of several bundled actions, chosen by [kind], on the captured
 * [receiver] and [argument].
 */
class ActionDispatcher(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function0<Any?> {

    /**
     * Kinds 0 to 28 have their own branch and any other value falls to the last branch, so an
     * unknown kind still runs that branch's casts. Cases run only for their side effects return
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val descriptor = receiver as SerialDescriptor
            val format = argument as FormatInstance
            // A LinkedHashMap keeps names in the order they were found: elements by index, then
            // each element's names in annotation order.
            val map = LinkedHashMap<String, Int>()
            // Validation runs before any names are collected, so anything it throws stops the
            // build before the map is used.
            DescriptorValidation.validate(format, descriptor)
            val elementsCount = descriptor.elementsCount
            for (i in 0 until elementsCount) {
                // singleOrNull gives null both when the element has no AlternativeNames annotation
                // and when it has more than one, so such an element adds no names.
                val names = descriptor.getElementAnnotations(i)
                    .filterIsInstance<AlternativeNames>()
                    .singleOrNull()
                    ?.names
                if (names != null) {
                    for (name in names) {
                        val entity = if (descriptor.kind == EnumKind) {
                            "enum value"
                        } else {
                            "property"
                        }
                        // The check covers every name added so far, including those from the same
                        // element. For example, element 0 with names [x] and element 1 with names
                        // [x] stores x to 0, then throws while handling element 1 and names
                        // element 0 as the earlier owner.
                        if (map.containsKey(name)) {
                            val message = "The suggested name '" + name + "' for " + entity + " " +
                                descriptor.getElementName(i) + " is already one of the names for " +
                                entity + " " +
                                descriptor.getElementName(map.getValue(name)) +
                                " in " + descriptor
                            throw DescriptorException(message)
                        }
                        map[name] = i
                    }
                }
            }
            // When no element declared alternative names, an empty map is returned and the filled
            // LinkedHashMap is not.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        1 -> EventStream.a(
            receiver as EventStream,
            argument,
        )
        2 -> MethodStreamCallback.b(
            receiver as MethodStreamCallback,
            argument,
        )
        3 -> InMobiBanner.a(receiver as InMobiBanner, argument as ByteArray)
        4 -> Hp.a(receiver as View, argument as Gp)
        5 -> Oq.a(receiver as View, argument as Nq)
        6 -> com.inmobi.media.AdEventRecorder.a(receiver as com.inmobi.media.AdEventRecorder, argument as NamedAdEvent)
        7 -> com.inmobi.media.AppContextTaskRunner.a(receiver as Context, argument as com.inmobi.media.ContextTask)
        8 -> recordPresent(
            receiver as OpenHashSet,
            argument as ElementRecorder,
        )
        // The helper needs the layout attached to a window, so it runs now if the layout is
        // attached and otherwise is deferred to an attach-state listener.
        9 -> {
            val layout = receiver as FrameLayout
            val target = argument as com.moloco.sdk.internal.DeferredLayoutContent
            if (layout.isAttachedToWindow) {
                com.moloco.sdk.internal.DeferredLayoutContent.a(target, layout)
            } else {
                layout.addOnAttachStateChangeListener(
                    com.moloco.sdk.internal.ShowOnAttachListener(layout, target, layout),
                )
            }
            Unit
        }
        10 -> {
            (receiver as MolocoInitializationListener)
                .onMolocoInitializationStatus(argument as MolocoInitStatus)
            Unit
        }
        11 -> {
            (receiver as View)
                .removeOnAttachStateChangeListener(argument as ViewAttachListener)
            Unit
        }
        12 -> {
            (receiver as androidx.lifecycle.r_2)
                .d(argument as androidx.lifecycle.l_2)
            Unit
        }
        // Reads two fields of the ad object and passes them with the URL to the loader call, whose
        // result becomes the return value.
        13 -> {
            val url = receiver as String
            val ad = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.TemplateAd
            val scope = ad.c
            val renderer = ad.e
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.TemplateAdLoad(
                url,
                scope,
                renderer,
            )
        }
        // The receiver may be null. The view is removed only when its parent is this exact group
        // by identity, so a view already moved to another parent is left alone.
        14 -> {
            val view = receiver as View?
            val group: ViewGroup = argument as VastViewContainer
            if (view != null && view.parent === group) {
                group.removeView(view)
            }
            Unit
        }
        15 -> {
            val view = receiver as View
            val listener = argument as PreDrawActionListener
            // Calling remove on a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, so a dead observer is skipped.
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
            Unit
        }
        16 -> {
            val skipAvailable = receiver as StateHolder<Boolean>
            val onSkipAvailable = argument as Function0<*>
            MolocoLogger.info(
                "AdWebViewRenderer",
                "Countdown finished - skip button is now available",
            )
            // The state is set before the callback runs, so the callback already sees skip as
            // available.
            skipAvailable.value = true
            onSkipAvailable.invoke()
            Unit
        }
        // Replaces whatever action the holder had before. The argument is stored as given, without
        // wrapping.
        17 -> {
            (receiver as ActionHolder).action = argument as () -> Unit
            Unit
        }
        18 -> (receiver as TextMatcher).match(
            argument as CharSequence,
        )
        19 -> kotlinx.serialization.internal.G_2.a(
            receiver as kotlinx.serialization.internal.G_2,
            argument as String,
        )
        20 -> t0_2.a(receiver as String, argument as t0_2)
        21 -> collectEntries(
            receiver as CompositionHandle,
            argument,
        )
        22 -> c1_2.a(
            receiver as a8_2,
            argument as c1_2,
        )
        23 -> db_2.a(receiver as InterstitialCallback, argument as Interstitial)
        24 -> com.chartboost.sdk.impl.i_2.a(
            receiver as com.chartboost.sdk.impl.i_2,
            argument as c0_2,
        )
        25 -> og_2.a(receiver as RewardedCallback, argument as Rewarded)
        26 -> qj_2.a(receiver as Context, argument as qj_2)
        27 -> s1_2.a(
            receiver as EventHandler,
            argument as s1_2,
        )
        28 -> s1_2.a(
            receiver as s1_2,
            argument as hf,
        )
        else -> xf_2.a(
            receiver as m1_2,
            argument as hi_2,
        )
    }
}

/** Passes every occupied element of [set] to [recorder]. */
private fun recordPresent(set: OpenHashSet, recorder: ElementRecorder): Any? {
    // Metadata packs eight one-byte slot markers into each long, and element k matches byte k mod
    // 8 of long k / 8.
    val elements = set.elements
    val metadata = set.metadata
    // Only longs 0 to size minus 2 are walked, and a metadata array shorter than two longs records
    // nothing.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // Skip the group when all eight control bytes are empty or deleted.
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every long before the last walked one and 7 for the last. For i less
                // than lastIndex, i minus lastIndex is negative, its inverse is at least 0, and
                // the shift gives 0. For i equal to lastIndex, the inverse of 0 is -1, and the
                // shift gives 1.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // A marker byte with its high bit clear is an occupied slot. Shifting the long
                    // right by 8 moves the next marker into the low byte.
                    if ((slot and 0xffL) < 128L) {
                        recorder.record(elements[(i shl 3) + j])
                    }
                    slot = slot shr 8
                }
                // A count below 8 means the last long was just processed, so the walk ends here.
                if (count != 8) {
                    return Unit
                }
            }
            // This is reached for the last long only when its group was skipped as wholly empty or
            // deleted.
            if (i == lastIndex) {
                return Unit
            }
            i++
        }
    }
    return Unit
}

@Suppress("UNCHECKED_CAST")
private fun collectEntries(handle: CompositionHandle, target: Any?): Any? {
    val owner = handle.owner
    val table = owner.table
    // The empty list is the result when the owner is inactive or when no slot or node holds the
    // target.
    var result: Any? = emptyList<Any?>()
    if (owner.isActive) {
        val reader = table.openReader()
        var group = 0
        var match: SlotLocation?
        try {
            outer@ while (true) {
                val groupCount = table.groupCount
                // match is cleared every pass, so leaving the loop because the groups ran out
                // leaves it null.
                match = null
                if (group >= groupCount) {
                    break
                }
                // A group's node is checked before its slots. A node hit is recorded with a null
                // slot index.
                if (reader.hasNode(group)) {
                    val value = reader.node(group)
                    // Comparison is by identity, and a ValueWrapper also matches when the value it
                    // wraps is the target.
                    if (value === target || (value as? ValueWrapper)?.value === target) {
                        match = SlotLocation(group, null)
                        break
                    }
                }
                val groups = reader.groups
                val start = GroupLayout.slotAnchor(group, groups)
                val next = group + 1
                // A group's slot count is the value stored in the fifth field of the next group's
                // five-int record, or slotsSize for the last group, minus this group's anchor. For
                // example, an anchor of 10 and a next-group value of 14 give slots 0 to 3.
                val count = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                var index = 0
                while (index < count) {
                    val value = reader.slot(group, index)
                    if (value === target || (value as? ValueWrapper)?.value === target) {
                        match = SlotLocation(group, index)
                        // The labelled break leaves both loops at once, keeping the first match in
                        // group order.
                        break@outer
                    }
                    index++
                }
                // Groups are visited one by one in index order, so nested groups are scanned too
                // and are not skipped.
                group = next
            }
        } finally {
            reader.close()
        }
        if (match != null) {
            val matchGroup = match.group
            val matchIndex = match.index
            // Activity is checked again before the second reader opens. If the owner went
            // inactive, the result stays the empty list, and the owner's current entries are still
            // put in front of it.
            if (owner.isActive) {
                val dataReader = table.openReader()
                try {
                    result = SlotExtraction.extract(dataReader, matchGroup, matchIndex)
                } finally {
                    dataReader.close()
                }
            }
            // The extracted value must be a Collection, or this cast throws.
            val collection = result as Collection<Any?>
            // The owner's current entries come first and the extracted values follow, in a new
            // list.
            result = owner.currentEntries() + collection
        }
    }
    return result
}
