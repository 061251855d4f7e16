/*
 * Gathers unrelated static helpers: saturating duration subtraction, coroutine creation wrappers,
 * set operations, file deletion, JSON parsing of error and dialog payloads, Compose wrappers for
 * pinning, clipping, drawing and video playback, paywall asset discovery, analytics event builders and a
 * loop that drains an event table in batches. The object keeps no shared state apart from the
 * nullable sharedFlag field, so the helpers can be called independently and in any order. The
 * paywall walk in collectReferencedUris passes every node's image sources through toUriSet,
 * toUriSetOf and plusElements. trackPackageSelected builds its event through createPackageEvent,
 * and createCoroutine and callSuspend choose their wrapper with the same identity check on the
 * continuation's context.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import ui.tabcontrol.A2_2
import ui.tabcontrol.B2_2
import ui.tabcontrol.C0_2
import ui.tabcontrol.E2_2
import ui.tabcontrol.ComponentNode
import ui.tabcontrol.ButtonsTabControl
import ui.tabcontrol.ToggleTabControl
import ui.tabcontrol.TabbedComponent
import ui.tabcontrol.V2_2
import ui.tabcontrol.GroupOverrides
import ui.tabcontrol.ImageOverrides
import ui.tabcontrol.TimelineComponent
import ui.tabcontrol.GroupComponent
import ui.tabcontrol.StackOverrides
import ui.tabcontrol.TabsOverrides
import ui.tabcontrol.n2_2
import ui.tabcontrol.VideoComponent
import ui.tabcontrol.StackComponent
import ui.tabcontrol.AssetComponent
import ui.tabcontrol.x2_2
import ui.tabcontrol.y0_2
import ui.tabcontrol.VideoOverrides
import com.google.android.gms.ads.AgeRestrictedTreatment
import com.google.android.gms.ads.MobileAds
import com.inmobi.compliance.InMobiPrivacyCompliance
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.U
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.M_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Y0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VideoPlayerRequest
import com.revenuecat.purchases.PurchasesError
import io.bidmachine.w0_2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.json.JSONArray
import org.json.JSONObject
import yg.DialogActionModel
import yg.DialogConfig
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.Collections
import java.util.LinkedHashSet
import kotlin.reflect.typeOf

object CommonUtils {
    @JvmStatic
    fun paywallFor(offering: app.purchases2.Offering): content.PaywallContent? = offering.paywall

    @JvmStatic
    fun configOf(paywall: content.PaywallContent): content.PaywallContent.Config = paywall.config

    @JvmField
    var sharedFlag: Boolean? = null

    /**
     * Subtracts other from value, both counted in unit. When the Long subtraction overflows, it
     * either splits the work at millisecond granularity or falls back to toDurationOrInfinity,
     * depending on the unit.
     */
    @JvmStatic
    fun minusSaturating(value: Long, other: Long, unit: ij.d_2): Long {
        // diff may wrap around. For example, value = Long.MAX_VALUE and other = -1 give diff =
        // Long.MIN_VALUE; then (diff xor value) is negative and (diff xor other).inv() is
        // negative, so the test sees overflow. For value = 5 and other = 3, diff = 2 and the test
        // stays non-negative.
        val diff = value - other
        // The subtraction overflowed when the sign of the result differs from both operands' expectations
        if (((diff xor value) and (diff xor other).inv()) < 0L) {
            val millis = ij.d_2.MILLISECONDS
            // Only units ordered before MILLISECONDS take the split path; coarser units go to
            // toDurationOrInfinity.
            if (unit < millis) {
                val unitsPerMilli = Y0_2.K(1L, millis, unit)
                // Dividing each operand by unitsPerMilli into a quotient and a remainder keeps
                // both partial differences within Long range. The two parts are turned into
                // durations in MILLISECONDS and in unit, then combined.
                val millisDiff = value / unitsPerMilli - other / unitsPerMilli
                val remainderDiff = value % unitsPerMilli - other % unitsPerMilli
                return ij.a_2.h(V_2.A0(millisDiff, millis), V_2.A0(remainderDiff, unit))
            }
            // The wrapped diff is passed on, and toDurationOrInfinity looks only at its sign.
            return ij.a_2.l(toDurationOrInfinity(diff))
        }
        // With no overflow, the exact difference converts directly in the given unit.
        return V_2.A0(diff, unit)
    }

    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        val decorView = activity.window.decorView
        if (Build.VERSION.SDK_INT >= 30) {
            xc.b_2.K(activity.window, false)
            val window = activity.window
            val keyboardController = M0.t0_2(activity.window.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            // Pick the insets controller implementation matching the platform version
            val controller: D0.c_2 = when {
                sdkInt >= 35 -> P1.N0(window, keyboardController)
                sdkInt >= 30 -> P1.M0_2(window, keyboardController)
                sdkInt >= 26 -> P1.L0_2(window, keyboardController)
                else -> P1.K0_2(window, keyboardController)
            }
            controller.T(519)
            controller.c0()
            // Returning here keeps the legacy flag write below from also running on API 30 and
            // above.
            return
        }
        decorView.systemUiVisibility = 4102
    }

    /**
     * Chooses by sign alone: zero and positive inputs give ij.a_2.d, negative inputs give
     * ij.a_2.e, and the magnitude is ignored.
     */
    @JvmStatic
    fun toDurationOrInfinity(value: Long): Long = if (value >= 0) ij.a_2.d else ij.a_2.e

    @JvmStatic
    fun callSuspend(g: Zi.g_2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>, obj: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val context = continuation.context
        val wrapped = if (context === Pi.j_2.b) Qi.e_2(continuation) else Qi.f_2(continuation, context)
        return g.invoke(obj, wrapped)
    }

    @JvmStatic
    fun interceptedContinuation(continuation: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        (continuation as? Ri.c_2)?.intercepted() ?: continuation

    @JvmStatic
    fun getWrappedDatabase(refHolder: e4.c_2, database: SQLiteDatabase): e4.b_2 {
        val cached = refHolder.a
        if (cached != null && cached.b == database) {
            return cached
        }
        val wrapped = e4.b_2(database)
        refHolder.a = wrapped
        return wrapped
    }

    // ===== Composables =====

    // Keeps an item pinned while its parent pinnable container changes
    @Composable
    @JvmStatic
    fun ProvideComposables(key: Any?, index: Int, pinnedItemList: J.x_2, content: @Composable () -> Unit) {
        // Because remember is keyed on key and pinnedItemList, the same item survives
        // recompositions until either changes; index is pushed into it on every pass.
        val item = remember(key, pinnedItemList) { J.w_2(key, pinnedItemList) }
        item.c.i(index)
        // Reads the enclosing item provided through J0.Y_2.a, so nested calls link each item to
        // the one above it.
        val parent = J0.Y_2.a.current as J.w_2?
        Snapshot.withoutReadObservation {
            // Inside withoutReadObservation, reading item.f and item.e records no snapshot read,
            // so later changes to them do not by themselves make this scope recompose.
            if (parent !== item.f.value) {
                item.f.value = parent
                // The link moves only while item.a() is positive: c() is called on the old parent,
                // b() on the new one, and e records the new parent.
                if (item.a() > 0) {
                    (item.e.value as J.w_2?)?.c()
                    parent?.b()
                    item.e.value = parent
                }
            }
        }
        // The effect is keyed on item, so it is disposed and re-created when remember yields a new
        // item.
        DisposableEffect(item, A.t_2(item, 25))
        // Children read this item through the same composition local as their parent, which gives
        // the nesting read above.
        CompositionLocalProvider(J0.Y_2.a provides item, content)
    }

    @Composable
    @JvmStatic
    fun ErrorMessage(state: Nc.b_2) {
        // Renders state.b after an "Error: " prefix through W.d1_2.b.
        W.d1_2.b("Error: ${state.b}")
    }

    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: graphics.Shape): Modifier = collections.Extensions.clip(modifier, shape)

    @Composable
    @JvmStatic
    fun DrawComposable(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
        // Spacer draws nothing itself, so its size comes entirely from modifier, and onDraw paints
        // behind that area.
        Spacer(modifier.drawBehind(onDraw))
    }

    @Composable
    @JvmStatic
    fun VideoPlayer(
        uri: String,
        isStreamingEnabled: Boolean,
        play: VideoPlayerRequest,
        seekToMillis: VideoPlayerRequest,
        isMuted: Boolean,
        isPlaying: (Boolean) -> Unit,
        isVisible: (Boolean) -> Unit,
        viewTracker: U,
        onProgressChanged: (Nothing) -> Unit,
        onError: (Nothing) -> Unit,
        modifier: Modifier
    ) {
        // Builds one player per context, streaming flag and lifecycle, keeps two saveable values
        // for it and runs separate effects for setup, source loading, play control and mute.
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Changing context, isStreamingEnabled or lifecycle discards this player and builds a new
        // one, which also restarts every effect keyed on player.
        val player = remember(context, isStreamingEnabled, lifecycle) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.TrackedVideoPlayer(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.m(
                    context,
                    isStreamingEnabled,
                    com.moloco.sdk.service_locator.MediaLoaderLocator.a(),
                    lifecycle,
                    com.moloco.sdk.acm.recorder.a_2.b()
                ),
                viewTracker
            )
        }
        val scope = rememberCoroutineScope()
        // rememberUpdatedState lets the long-lived effects call the latest callbacks without
        // restarting when the lambdas change.
        val isPlayingState = rememberUpdatedState(isPlaying)
        val isVisibleState = rememberUpdatedState(isVisible)
        // These two values live in saved instance state, so they survive activity recreation,
        // unlike the remembered player.
        val savedPlaybackState = rememberSaveable(init = com.moloco.sdk.service_locator.e_2(29))
        val savedPositionState = rememberSaveable(
            init = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.SavedPositionInit(0)
        )
        val onProgressChangedState = rememberUpdatedState(onProgressChanged)
        val onErrorState = rememberUpdatedState(onError)
        // Keyed on player, so the setup is disposed and run again whenever the player is replaced.
        DisposableEffect(
            player,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VideoPlayerSetupEffect(
                player, scope, savedPositionState, savedPlaybackState, isPlayingState, isVisibleState,
                onProgressChangedState, onErrorState
            )
        )
        // Keyed on Unit, so this runs once for the composable's lifetime and is not restarted when
        // player changes.
        LaunchedEffect(
            Unit,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ShowVideoPlayerView(player, null)
        )
        // Restarts whenever player, uri or seekToMillis changes. play is captured but is not a
        // key, so a change to play alone does not restart this effect.
        LaunchedEffect(
            player, uri, seekToMillis,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.LoadVideoSource(
                player, uri, seekToMillis, play, null
            )
        )
        // Restarts when play changes, independently of the source-loading effect above.
        LaunchedEffect(
            player, play,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PlayOrPauseVideo(player, play, null)
        )
        // Restarts only when isMuted or player changes.
        LaunchedEffect(
            player, isMuted,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.n(player, isMuted, null)
        )
        // When player.b.a() returns null nothing is shown. Otherwise the existing view is hosted
        // as is; factory runs only when AndroidView first creates it.
        val view = player.b.a()
        if (view == null) { /* no UI */ } else {
            AndroidView(factory = { view }, modifier = modifier)
        }
    }

    @JvmStatic
    fun createFreezeHandler(
        context: Context,
        viewModel: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.VastLinearPart
    ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FrozenVideoWatcher {
        // Passes viewModel.w and viewModel.s straight through and wraps viewModel in M_2 with the
        // constant 3.
        return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FrozenVideoWatcher(
            context, viewModel.w, M_2(viewModel, 3), viewModel.s
        )
    }

    // ===== File / I/O =====

    @JvmStatic
    @Throws(IOException::class)
    fun readAllText(source: Reader): String {
        // Copies the reader in 8192-char chunks until read returns -1. The reader is not closed
        // here, so the caller keeps ownership of it, and an empty reader yields an empty string.
        val stringWriter = StringWriter()
        val buffer = CharArray(8192)
        var i = source.read(buffer)
        while (i >= 0) {
            stringWriter.write(buffer, 0, i)
            i = source.read(buffer)
        }
        return stringWriter.toString()
    }

    @JvmStatic
    fun deleteRecursively(file: File?): Boolean {
        // Works depth-first, because a directory is deleted only when it is empty. A null or
        // missing file counts as success and returns true; any throwable during the walk turns the
        // result into false.
        if (file != null && fileExists(file)) {
            var deleteResult: Boolean? = null
            try {
                if (file.isDirectory) {
                    val files = file.listFiles()
                    // listFiles returns null on an I/O error, in which case the code goes straight
                    // to deleting the directory itself.
                    if (files != null) {
                        for (child in files) {
                            // Child results are discarded; a child that stays behind leaves the
                            // directory non-empty, and file.delete() then returns false.
                            deleteRecursively(child)
                        }
                    }
                }
                deleteResult = file.delete()
            } catch (_: Throwable) { }
            val result = deleteResult ?: false
            return result
        }
        return true
    }

    @JvmStatic
    fun fileExists(file: File): Boolean {
        // Any throwable, such as a SecurityException, is reported as false rather than thrown.
        var result: Boolean? = null
        try {
            result = file.exists()
        } catch (_: Throwable) { }
        return result ?: false
    }

    @JvmStatic
    fun createCoroutine(
        receiver: kotlin.coroutines.Continuation<Any?>,
        completion: kotlin.coroutines.Continuation<Any?>,
        block: Zi.g_2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>
    ): kotlin.coroutines.Continuation<*> {
        // A block of type Ri.a_2 builds its own coroutine through create(). Any other block is
        // wrapped in Qi.c_2 or Qi.d_2, chosen by the same identity check on the context that
        // callSuspend uses.
        if (block is Ri.a_2) {
            return block.create(receiver, completion)
        }
        val context = completion.context
        if (context === Pi.j_2.b) {
            return Qi.c_2(completion, receiver, block)
        }
        return Qi.d_2(completion, context, block, receiver)
    }

    @JvmStatic
    fun toUriSet(source: cc.n?): Set<Uri> {
        // cc.ImageBackground and cc.m each give one required URI and an optional second one, so the result
        // holds one or two entries. The when has no else, so adding a subtype of cc.n will not
        // compile until it is listed here.
        return when (source) {
            is cc.ImageBackground -> nonNullSetOf(
                Uri.parse(source.a.a.c.toString()),
                source.a.b?.c?.let { Uri.parse(it.toString()) }
            )
            is cc.m -> nonNullSetOf(
                Uri.parse(source.b.a.c.toString()),
                source.b.b?.c?.let { Uri.parse(it.toString()) }
            )
            is cc.ArgbBackground, is cc.NoBackground, null -> emptySet()
        }
    }

    @JvmStatic
    fun getLoggerFromClient(client: ei.h_2): mi.b_2 = client.b().c()

    @JvmStatic
    fun buildAdRequestParams(context: Context, token: String, params: Bundle?): Da.InMobiExtras {
        val paramMap = HashMap<String, String?>()
        // Copies every extra except keys containing IABUSPrivacy_String, then adds tp, tp-ver and
        // coppa; the privacy string is taken from shared preferences instead.
        if (params != null && params.keySet() != null) {
            for (key in params.keySet()) {
                if (!key.contains("IABUSPrivacy_String")) {
                    // getString returns null for values that are not strings, and those keys are
                    // still stored with a null value.
                    paramMap[key] = params.getString(key)
                }
            }
        }
        val sharedPreferences = context.getSharedPreferences("NonNullPackage", 0)
        val string = sharedPreferences.getString("IABUSPrivacy_String", null)
        // The stored privacy string goes to the privacy compliance API, not into the request map.
        if (string != null) {
            InMobiPrivacyCompliance.setUSPrivacyString(string)
        }
        paramMap["tp"] = token
        paramMap["tp-ver"] = MobileAds.getVersion().toString()
        // coppa is "1" when tagForChildDirectedTreatment is 1, or when x9.u_2.i0() holds and the
        // age-restricted treatment is CHILD. Every other case, including an unset value, sends
        // "0".
        val shouldTagForChild = (x9.u_2.i0() && MobileAds.getRequestConfiguration().ageRestrictedTreatment == AgeRestrictedTreatment.CHILD)
        if (MobileAds.getRequestConfiguration().tagForChildDirectedTreatment == 1 || shouldTagForChild) {
            paramMap["coppa"] = "1"
            return Da.InMobiExtras(paramMap)
        }
        paramMap["coppa"] = "0"
        return Da.InMobiExtras(paramMap)
    }

    // ===== URI / Links =====

    @JvmStatic
    fun toUriSetOf(image: ec.ThemeImageUrls): Set<Uri> {
        // Parses the required source and the optional second one; equal URIs collapse into a
        // single entry.
        return nonNullSetOf(Uri.parse(image.a.c.toString()), image.b?.c?.let { Uri.parse(it.toString()) })
    }

    @JvmStatic
    fun collectReferencedUris(paywall: app.paywall.content.PaywallComponentTree): gd.PaywallAssets {
        // Starts from the top-level sources in paywall.b, then adds the sources of every node
        // under up to three roots.
        val initialUris = toUriSet(paywall.b).toMutableSet()
        val assetUris = LinkedHashSet<Any?>()
        // listOfNotNull drops absent roots, so a paywall with only paywall.a walks a single tree.
        val roots = listOfNotNull(paywall.a, paywall.d?.a, paywall.c?.a)

        for (root in roots) {
            // Breadth-first walk over the component tree
            val nodes = ArrayList<ComponentNode>()
            val queue = ArrayDeque<ComponentNode>()
            queue.addLast(root)
            // Each root is fully walked into nodes before any URI is read. A node reachable twice
            // is visited twice, and the sets absorb the repeats.
            while (queue.isNotEmpty()) {
                val node = queue.removeFirst()
                nodes.add(node)
                when (node) {
                    is StackComponent -> queue.addAll(node.a)
                    is n2_2 -> queue.addLast(node.a)
                    is ui.tabcontrol.S_2 -> queue.addLast(node.b)
                    is bc.R0_2 -> queue.addLast(node.c)
                    is C0_2 -> queue.addLast(node.a)
                    is x2_2 -> queue.addLast(node.a)
                    is GroupComponent -> queue.addAll(node.a)
                    is A2_2 -> queue.addLast(node.c)
                    is TabbedComponent -> {
                        // Only the ButtonsTabControl and ToggleTabControl forms of node.k carry a child; any other form adds
                        // nothing from k.
                        val b = node.k
                        if (b is ButtonsTabControl) {
                            queue.addLast(b.a)
                        } else if (b is ToggleTabControl) {
                            queue.addLast(b.a)
                        }
                        queue.addAll(node.l.map { it.c })
                    }
                    is TimelineComponent -> queue.addAll(node.i.flatMap { f -> listOfNotNull<ComponentNode>(f.a, f.c, f.d) })
                    is bc.s0_2 -> {
                        // node.c is always queued, while d and e are queued only when present.
                        queue.addLast(node.c)
                        node.d?.let { queue.addLast(it) }
                        node.e?.let { queue.addLast(it) }
                    }
                    else -> {}
                }
            }

            for (node in nodes) {
                // This when is an expression with no else, so every node type must be listed.
                // Types with no image sources map to an empty set.
                val urlList: Set<Uri> = when (node) {
                    is StackComponent -> {
                        val a = toUriSet(node.g)
                        // Each entry of node.o adds its own sources, and a null list adds nothing.
                        val b = node.o?.flatMap { local ->
                            val s = (local.b as StackOverrides).f
                            toUriSet(s)
                        }.orEmpty()
                        plusElements(a, b)
                    }
                    is ui.tabcontrol.IconComponent -> singletonSet(Uri.parse(node.a).buildUpon().appendEncodedPath(node.c.a).build())
                    is GroupComponent -> {
                        val rootSet = toUriSet(node.i)
                        val extra = node.r?.flatMap { local ->
                            val s = (local.b as GroupOverrides).h
                            toUriSet(s)
                        }.orEmpty()
                        plusElements(rootSet, extra)
                    }
                    is TabbedComponent -> {
                        val a = toUriSet(node.g)
                        val b = node.n?.flatMap { local ->
                            val s = (local.b as TabsOverrides).f
                            toUriSet(s)
                        }.orEmpty()
                        plusElements(a, b)
                    }
                    is bc.O0_2 -> {
                        val a = toUriSetOf(node.a)
                        val b = node.l?.flatMap { local ->
                            val f = (local.b as ImageOverrides).b
                            f?.let { toUriSetOf(it) }.orEmpty()
                        }.orEmpty()
                        plusElements(a, b)
                    }
                    is VideoComponent -> {
                        val a = node.b?.let { toUriSetOf(it) }.orEmpty()
                        val b = node.p?.flatMap { local ->
                            val f = (local.b as VideoOverrides).b
                            f?.let { toUriSetOf(it) }.orEmpty()
                        }.orEmpty()
                        plusElements(a, b)
                    }
                    is ui.tabcontrol.S_2, is bc.s0_2, is y0_2, is C0_2, is bc.R0_2, is n2_2, is x2_2, is A2_2,
                    is B2_2, is E2_2, is V2_2, is TimelineComponent, is AssetComponent -> emptySet()
                }
                // A set of Uri keeps each URI once, however many nodes share it.
                initialUris += urlList
                // AssetComponent nodes add their a value to assetUris as is, kept apart from the image URIs.
                if (node is AssetComponent) { assetUris += node.a }
            }
        }

        return gd.PaywallAssets(initialUris, assetUris)
    }

    @JvmStatic
    fun getComponentsConfig(offering: jb.U): app.paywall.content.PaywallComponentTree? {
        // Returns null when the offering has no components, when decoding failed, or when the
        // decoded data has no d.
        val components = offering.f
        if (components != null) {
            @Suppress("UNCHECKED_CAST")
            val data = (components.c.b as Result<Any?>).getOrElse { error ->
                ub.E_2.a.e(
                    "[Purchases] - ERROR",
                    "Error deserializing paywall components data for '${offering.a}'. Skipping its assets.",
                    error
                )
                // A failed Result is logged with offering.a in the message and mapped to null, so
                // one undecodable paywall is skipped instead of throwing.
                null
            } as app.paywall.content.DecodedPaywallComponents?
            val config = data?.d
            if (config != null) {
                return config.a
            }
        }
        return null
    }

    // ===== Parsing =====

    @JvmStatic
    fun parseAttributeErrors(json: JSONObject?): List<ub.SubscriberAttributeError> {
        // Accepts either a wrapper holding attributes_error_response or the error object itself.
        // For example, {"code":7,"attribute_errors":[...]} gives code 7 on every item, while a
        // wrapped body gives null because code is only read when there is no wrapper, and only
        // when it is positive.
        if (json != null) {
            val nestedResponse = json.optJSONObject("attributes_error_response")
            val responseBody = nestedResponse ?: json
            val code: Int? = if (nestedResponse == null) {
                val i = json.optInt("code")
                if (i > 0) i else null
            } else { null }

            val array = responseBody.optJSONArray("attribute_errors")
            if (array != null) {
                val list = ArrayList<JSONObject>()
                // getJSONObject throws JSONException if an array element is not an object.
                for (i in 0 until array.length()) { list.add(array.getJSONObject(i)) }
                // Items missing key_name or message are dropped individually rather than failing
                // the whole list.
                return list
                    .filter { it.has("key_name") && it.has("message") }
                    .map { item ->
                        ub.SubscriberAttributeError(
                            item.getString("key_name"),
                            code,
                            item.getString("message")
                        )
                    }
                    .toList()
            }
        }
        return emptyList()
    }

    @Composable
    @JvmStatic
    fun getStringResource(resId: Int): String {
        // Reading the configuration makes the text follow configuration changes
        LocalConfiguration.current
        return LocalContext.current.resources.getString(resId)
    }

    @JvmStatic
    fun parseDialogConfig(rawConfig: String): DialogConfig? {
        // Any failure while parsing, including malformed JSON, yields null for the whole config
        // rather than a partial one.
        return try {
            val json = JSONObject(rawConfig)
            val title = json.optString("title")
            val subtitle = json.optString("subtitle")
            val footerTitle = json.optString("footer_title")
            val footerText = json.optString("footer_text")
            // A missing actions array is treated as empty, which gives a dialog with no actions.
            val actionsJson = json.optJSONArray("actions") ?: JSONArray()
            val actionModels = mutableListOf<DialogActionModel>()
            for (i in 0 until actionsJson.length()) {
                val obj = actionsJson.getJSONObject(i)
                val typeStr = obj.optString("type")
                // Action types: 1 = REDIRECT, 2 = COPY_TO_CLIPBOARD; 0 marks an unsupported type
                val actionType = B.DialogActionTypes.f(2).firstOrNull { type ->
                    val typeName = when (type) {
                        1 -> "REDIRECT"
                        2 -> "COPY_TO_CLIPBOARD"
                        else -> throw NullPointerException()
                    }
                    typeName.equals(typeStr, ignoreCase = true)
                } ?: 0
                // Entries whose type matches neither name, compared case-insensitively, are
                // skipped.
                if (actionType != 0) {
                    val label = obj.optString("title")
                    val data = obj.optString("data")
                    // When hj.k_2.r0 holds for the icon string it becomes null, and no decode is
                    // attempted.
                    val iconBase64 = obj.optString("icon").let { str -> if (hj.k_2.r0(str)) null else str }
                    val icon: Bitmap? = iconBase64?.let { base64 ->
                        try {
                            // A bad icon drops only the icon: decode errors are caught here, and
                            // the action is still added with a null bitmap.
                            val imgBytes = Base64.decode(base64.toByteArray(hj.a_2.a), 2)
                            BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
                        } catch (_: Throwable) { null }
                    }
                    actionModels.add(DialogActionModel(actionType, label, data, icon))
                }
            }
            DialogConfig(title, subtitle, actionModels, footerTitle, footerText)
        } catch (_: Throwable) { null }
    }

    @JvmStatic
    fun isDolbyVisionSupported(context: Context): Boolean {
        val displayManager = context.getSystemService("display") as DisplayManager?
        val display = displayManager?.getDisplay(0)
        // Only a display that reports isHdr is checked; a missing display service or display gives
        // false.
        if (display != null && display.isHdr) {
            val hdrCapabilities = display.hdrCapabilities
            if (hdrCapabilities != null) {
                for (type in hdrCapabilities.supportedHdrTypes) {
                    // 1 is Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION
                    if (type == 1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // ===== Misc / Operators =====

    @JvmStatic
    fun toSource(reader: BufferedReader): Sequence<String> = reader.lineSequence()

    @JvmStatic
    fun <T> minusElements(set: Set<T>, elements: Iterable<T>): Set<T> {
        // Returns a new set in the order of set, without the members of elements. A Set argument
        // is checked per item with contains, and any other collection goes through removeAll on a
        // copy. With nothing to remove a copy is still returned, so the caller never gets the
        // original instance.
        val other: Collection<T> = if (elements is Collection<T>) elements else elements.toList()
        if (other.isEmpty()) return set.toSet()
        if (other is Set<*>) {
            val result = LinkedHashSet<T>()
            for (item in set) { if (!other.contains(item)) result.add(item) }
            return result
        }
        val result = LinkedHashSet<T>(set)
        result.removeAll(other)
        return result
    }

    @JvmStatic
    fun <T> plusElement(set: Set<T>, element: T): LinkedHashSet<T> {
        // Capacity is derived from set.size + 1 through Li.D_2.n0. The element goes last unless it
        // is already present, in which case it keeps the position it had in set.
        val result = LinkedHashSet<T>(Li.D_2.n0(set.size + 1))
        result.addAll(set)
        result.add(element)
        return result
    }

    @JvmStatic
    fun <T> plusElements(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
        // A non-Collection iterable has no known size, so capacity guesses double the set's size.
        // For example, a 3-element set plus a 2-element list sizes for 5, while the same set plus
        // a plain iterable sizes for 6.
        val size = (elements as? Collection<*>)?.size
        val capacity = if (size != null) set.size + size else set.size * 2
        val normalized = LinkedHashSet<T>(Li.D_2.n0(capacity))
        normalized.addAll(set)
        for (element in elements) {
            normalized.add(element)
        }
        return normalized
    }

    @JvmStatic
    fun <T : Any> nonNullSetOf(vararg elements: T?): Set<T> {
        // Nulls are dropped and duplicates kept once, in first-seen order; all-null input gives an
        // empty set.
        val result = LinkedHashSet<T>()
        for (element in elements) {
            if (element != null) result.add(element)
        }
        return result
    }

    /**
     * Returns an immutable set, so any attempt to add to it throws UnsupportedOperationException.
     */
    @JvmStatic
    fun <T> singletonSet(value: T): Set<T> = Collections.singleton(value)

    /**
     * Keys equal to one of the four known names map to fixed objects, and any other key becomes
     * Hb.CustomAttributeKey holding the key as given. Matching uses String equals, so it is exact and
     * case-sensitive.
     */
    @JvmStatic
    fun contactFieldFor(key: String): Hb.SubscriberAttributeKey = when (key) {
        Hb.ReservedSubscriberAttribute.EMAIL.d() -> Hb.EmailAttributeKey.b
        Hb.ReservedSubscriberAttribute.DISPLAY_NAME.d() -> Hb.DisplayNameAttributeKey.b
        Hb.ReservedSubscriberAttribute.PHONE_NUMBER.d() -> Hb.PhoneNumberAttributeKey.b
        Hb.ReservedSubscriberAttribute.FCM_TOKENS.d() -> Hb.PushTokenAttributeKey.b
        else -> Hb.CustomAttributeKey(key)
    }

    @JvmStatic
    fun toErrorInfo(error: PurchasesError, extraFields: Map<String, Any?>): Ub.PurchasesErrorInfo {
        // The info map repeats code and message and stores the readable name under two spellings;
        // a null underlying message becomes an empty string. extraFields is added last, so any of
        // its keys that match these override the defaults.
        val details = error.b
        val code = details.d()
        val message = details.f()
        val underlyingMessage = error.c ?: ""
        val combinedInfo = mapOf(
            "code" to details.d(),
            "message" to details.f(),
            "readableErrorCode" to details.name,
            "readable_error_code" to details.name,
            "underlyingErrorMessage" to underlyingMessage
        ) + extraFields
        return Ub.PurchasesErrorInfo(code, message, combinedInfo)
    }

    /**
     * Throws IllegalStateException through error() when the decoder is not a JsonDecoder, naming the
     * actual decoder class in the message.
     */
    @JvmStatic
    fun asJsonDecoder(decoder: Decoder): kotlinx.serialization.json.JsonDecoder = decoder as? kotlinx.serialization.json.JsonDecoder
            ?: error("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${decoder::class}")

    /**
     * Same check for encoders, which must be JsonEncoders.
     */
    @JvmStatic
    fun asJsonEncoder(encoder: Encoder): kotlinx.serialization.json.JsonEncoder = encoder as? kotlinx.serialization.json.JsonEncoder
            ?: error("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${encoder::class}")

    /**
     * Keeps the keys and replaces each value with a two-entry map holding value.b and
     * value.d.time.
     */
    @JvmStatic
    fun cacheEntriesToJson(entries: Map<String, lc.CachedSubscriberAttribute>): Map<String, Any> =
        entries.mapValues { (_, value) -> mapOf("value" to value.b, "updated_at_ms" to value.d.time) }

    @JvmStatic
    fun hasContentSizingEnabled(context: Context): Boolean {
        // Reads a boolean from the application's meta-data bundle. A missing package, a missing
        // bundle or a missing key all give false.
        val ai = try {
            context.applicationContext.packageManager
                .getApplicationInfo(context.applicationContext.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("ContentSizingFlag", "Could not get metadata", e)
            return false
        }
        return ai.metaData?.getBoolean("io.flutter.embedding.android.EnableContentSizing", false) ?: false
    }

    @JvmStatic
    fun createPackageEvent(
        componentName: String?,
        destinationPackage: jb.d0_2,
        originPackage: jb.d0_2?,
        defaultPackage: jb.d0_2?
    ): fc.j_2 {
        // destinationId appears in two positions of the argument list. Product ids go through
        // w0_2.R, and missing origin or default packages leave their slots null.
        val destinationId = destinationPackage.a
        val originId = originPackage?.a
        val defaultId = defaultPackage?.a
        val originProductId = originPackage?.c?.let { w0_2.R(it) }
        val destinationProductId = w0_2.R(destinationPackage.c)
        val defaultProductId = defaultPackage?.c?.let { w0_2.R(it) }
        return fc.j_2(
            fc.l_2.PACKAGE, componentName, destinationId, null, null, null, null, null, null,
            originId, destinationId, defaultId, originProductId, destinationProductId, defaultProductId,
            null, null, null, null
        )
    }

    @JvmStatic
    fun createPurchaseButtonEvent(
        componentName: String?,
        componentValue: String,
        componentUrl: String?,
        packageIdentifier: String?,
        productIdentifier: String?
    ): fc.j_2 {
        // Fills only the name, value, url, package and product identifier slots; every other slot
        // is null.
        return fc.j_2(
            fc.l_2.PURCHASE_BUTTON, componentName, componentValue, componentUrl, null, null, null, null, null,
            null, null, null, null, null, null, packageIdentifier, null, productIdentifier, null
        )
    }

    @JvmStatic
    fun trackPackageSelected(tracker: Tc.n, state: Tc.LoadedPaywallState, packageInfo: Uc.q_2, defaultPackageInfo: Uc.q_2) {
        // Compares a of the currently selected package with a of the new one and sends nothing
        // when they match; with nothing selected, the comparison is against null.
        val selected = state.c.value as Uc.q_2?
        val previousPackage = selected?.a
        val newPackage = packageInfo.a
        if (previousPackage?.a == newPackage.a) {
            return
        }
        // This only records the event; state.c is not changed here.
        tracker.t(createPackageEvent(null, newPackage, previousPackage, defaultPackageInfo.a))
    }

    @JvmStatic
    fun reportPackageChange(
        presenter: paywall.PaywallPresenter,
        paywall: paywall.PaywallData,
        change: paywall.changes.PackageChange,
        source: String,
    ) {
        if (presenter.selectedPackage != change) {
            Log.d("[Purchases]", "Paywall ${paywall.templateName}: package ${change.packageId} selected from $source")
        }
    }

    @JvmStatic
    fun trackPackageSelected(tracker: Tc.n, state: Tc.LoadedPaywallState, packageInfo: Uc.q_2) {
        // Uses state.b.c.b() as the default package for the event.
        trackPackageSelected(tracker, state, packageInfo, state.b.c.b())
    }

    // Reads and removes stored events in batches of 900 until the table is empty
    @JvmStatic
    suspend fun loadAllEvents(dao: com.moloco.sdk.acm.db.MetricEventDao): List<com.moloco.sdk.acm.db.MetricEvent> {
        val events = ArrayList<com.moloco.sdk.acm.db.MetricEvent>()
        while (true) {
            val db = dao.a
            // Each pass queries from the start of the table with no OFFSET, so the loop depends on
            // each batch being removed before the next query returns new rows.
            val query = X3.p_2.b(0, "SELECT * FROM events LIMIT 900")
            db.b()
            // The cursor and query are released in finally, even when reading a row throws.
            val cursor: Cursor = db.m(query)
            val batch = try {
                val idColumn = H4.f_2.z(cursor, "id")
                val nameColumn = H4.f_2.z(cursor, "name")
                val timestampColumn = H4.f_2.z(cursor, "timestamp")
                val eventTypeColumn = H4.f_2.z(cursor, "eventType")
                val dataColumn = H4.f_2.z(cursor, "data")
                val tagsColumn = H4.f_2.z(cursor, "tags")
                val rows = ArrayList<com.moloco.sdk.acm.db.MetricEvent>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val name = if (cursor.isNull(nameColumn)) null else cursor.getString(nameColumn)
                    val timestamp = cursor.getLong(timestampColumn)
                    val eventTypeName = if (cursor.isNull(eventTypeColumn)) null else cursor.getString(eventTypeColumn)
                    val eventType = com.moloco.sdk.acm.db.c_2.valueOf(eventTypeName!!)
                    val data = if (cursor.isNull(dataColumn)) null else cursor.getLong(dataColumn)
                    val tagsString = if (cursor.isNull(tagsColumn)) null else cursor.getString(tagsColumn)
                    // tags are kept as one comma-joined string: "a,b" gives [a, b], and an empty
                    // string gives no tags.
                    val tags = if (tagsString!!.length == 0) emptyList() else tagsString.split(",")
                    rows.add(com.moloco.sdk.acm.db.MetricEvent(id, name, timestamp, eventType, data, tags))
                }
                rows
            } finally {
                cursor.close()
                query.release()
            }
            // An empty batch ends the loop, but l6.a_2.v first runs S8.ClearEventsTask(dao, 3) on db before
            // all gathered events are returned.
            if (batch.isEmpty()) {
                l6.a_2.v(db, S8.ClearEventsTask(dao, 3))
                return events
            }
            // The ids of this batch are handed to S8.DeleteEventsTask through l6.a_2.v before the rows are kept
            // and the next pass queries again.
            val ids = ArrayList<Long>(batch.size)
            for (event in batch) {
                ids.add(event.a)
            }
            l6.a_2.v(db, S8.DeleteEventsTask(17, dao, ids))
            events.addAll(batch)
        }
    }

    /**
     * Float.hashCode hashes the bit pattern, so 0.0f and -0.0f hash differently while every NaN
     * hashes alike.
     */
    @JvmStatic
    fun floatHash(value: Float): Int = value.hashCode()

    // -- Ktor HTTP extensions --

    @JvmStatic
    suspend fun ei.h_2.readByteChannel(): io.ktor.utils.io.ByteReadChannel {
        val call = b()
        // If typeOf throws, a null type is passed and only the class identifies the requested
        // body.
        val kType = try { typeOf<io.ktor.utils.io.ByteReadChannel>() } catch (_: Throwable) { null }
        return call.a(io.ktor.util.reflect.TypeInfo(io.ktor.utils.io.ByteReadChannel::class, kType)) as io.ktor.utils.io.ByteReadChannel
    }

    @JvmStatic
    suspend fun ei.h_2.readTextSource(charset: Charset): String {
        // The charset from qi.s_2.a(this) takes precedence; the charset argument is used only when
        // that call returns null.
        val decoder = (qi.s_2.a(this) ?: charset).newDecoder()
        val call = b()
        val kType = try { typeOf<tj.i_2>() } catch (_: Throwable) { null }
        val source = call.a(io.ktor.util.reflect.TypeInfo(tj.i_2::class, kType)) as tj.i_2
        return V_2.L(decoder, source)
    }

    @JvmStatic
    fun Mi.i_2.orDefaultConfig(): Mi.i_2 {
        // backing.d() runs before j is read. The result is this when j is positive, otherwise the
        // shared Mi.i_2.c instance.
        val backing = b
        backing.d()
        if (backing.j > 0) return this
        return Mi.i_2.c
    }

    @JvmStatic
    fun Modifier.withShadow(shape: Shape): Modifier {
        // Despite the name, this only clips to shape through a graphics layer; no elevation or
        // shadow is set.
        return graphicsLayer(shape = shape, clip = true)
    }

    @JvmStatic
    fun Modifier.withNoTint(): Modifier {
        // Clips to the layer bounds with the default rectangle shape; nothing here changes colour
        // or tint.
        return graphicsLayer(clip = true)
    }
}
