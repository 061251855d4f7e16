/*
 * Bundles many unrelated jobs into one class: an integer kind records which constructor filled the
 * three untyped slots and picks the branch that shared callbacks take. Every method casts primary,
 * secondary and tertiary back to the types its kind stored, so calling a method on an instance
 * built for another kind fails with a cast exception. The default kind runs view animations from a
 * shared dispatcher, a supervisor scope and a weak map of running AnimatorSets. The kind-1 font
 * cache keeps two stores behind one lock, and the MRAID kind forwards controller events to an
 * element, a form listener and an event sink. Mediation callbacks branch on kinds 9, 10, 11 and
 * the rest, and suspend work branches on kind 27 and the rest.
 */
package app.ads.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.y0_2
import animation.AnimationSpec
import audio.StreamEventListener
import callbacks.MraidCallback
import callbacks.ViewState
import cleanup.AnimationCleanupListener
import collection.KeyValueMap
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.zzn
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.client.zzu
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.nonagon.signalgeneration.zzat
import com.google.android.gms.ads.nonagon.signalgeneration.zzw
import com.google.android.gms.ads.nonagon.signalgeneration.zzx
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.A2_2
import com.google.android.gms.internal.ads.Af_2
import com.google.android.gms.internal.ads.B6_2
import com.google.android.gms.internal.ads.Ne_2
import com.google.android.gms.internal.ads.Q7_2
import com.google.android.gms.internal.ads.S1_2
import com.google.android.gms.internal.ads.S3_2
import com.google.android.gms.internal.ads.ec_2
import com.google.android.gms.internal.ads.g4_2
import com.google.android.gms.internal.ads.rf_2
import com.google.android.gms.internal.ads.w5_2
import com.google.android.gms.internal.ads.zf_2
import com.google.android.gms.internal.ads.zzaaq
import com.google.android.gms.internal.ads.zzaat
import com.google.android.gms.internal.ads.zzabn
import com.google.android.gms.internal.ads.zzabo
import com.google.android.gms.internal.ads.zzabp
import com.google.android.gms.internal.ads.zzagk
import com.google.android.gms.internal.ads.zzaht
import com.google.android.gms.internal.ads.zzarv
import com.google.android.gms.internal.ads.zzbg
import com.google.android.gms.internal.ads.zzbjg
import com.google.android.gms.internal.ads.zzbwa
import com.google.android.gms.internal.ads.zzbwl
import com.google.android.gms.internal.ads.zzbwv
import com.google.android.gms.internal.ads.zzbxe
import com.google.android.gms.internal.ads.zzbxk
import com.google.android.gms.internal.ads.zzbxq
import com.google.android.gms.internal.ads.zzbyg
import com.google.android.gms.internal.ads.zzcce
import com.google.android.gms.internal.ads.zzcgo
import com.google.android.gms.internal.ads.zzczr
import com.google.android.gms.internal.ads.zzdbu
import com.google.android.gms.internal.ads.zzdcz
import com.google.android.gms.internal.ads.zzddp
import com.google.android.gms.internal.ads.zzdec
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzdol
import com.google.android.gms.internal.ads.zzdom
import com.google.android.gms.internal.ads.zzeay
import com.google.android.gms.internal.ads.zzele
import com.google.android.gms.internal.ads.zzemt
import com.google.android.gms.internal.ads.zzeod
import com.google.android.gms.internal.ads.zzeoq
import com.google.android.gms.internal.ads.zzeu
import com.google.android.gms.internal.ads.zzfkw
import com.google.android.gms.internal.ads.zzfld
import com.google.android.gms.internal.ads.zzfm
import com.google.android.gms.internal.ads.zzfmd
import com.google.android.gms.internal.ads.zzfmu
import com.google.android.gms.internal.ads.zzfpi
import com.google.android.gms.internal.ads.zzguk
import com.google.android.gms.internal.ads.zzgxj
import com.google.android.gms.internal.ads.zzhc
import com.google.android.gms.internal.ads.zzioe
import com.google.android.gms.internal.ads.zzjj
import com.google.android.gms.internal.ads.zzqj
import com.google.android.gms.internal.ads.zzt
import com.google.android.gms.internal.ads.zztd
import com.google.android.gms.internal.ads.zzv
import com.google.android.gms.internal.measurement.O0_2
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzbn
import com.google.android.gms.internal.measurement.zzkk
import com.google.android.gms.internal.measurement.zzkt
import com.google.android.gms.internal.measurement.zzku
import com.google.android.gms.tasks.TaskCompletionSource
import com.moloco.sdk.N0
import com.moloco.sdk.LongMetricBuilder
import com.moloco.sdk.Q0
import com.moloco.sdk.acm.db.MetricsDb_Impl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import component.ContextComponent
import config.ProcessorConfig
import dao.DaoCall
import element.AdElement
import events.MraidEventSink
import executor.TransactionTask
import failure.RenderError
import fonts.CacheKey
import fonts.CachedResult
import fonts.FontSource
import form.AdFormListener
import geometry.PointMapper
import iab.IabError
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import keyboard.KeyboardController
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.ViewResetListener
import loader.FontLoader
import logging.Logger
import mraid.MraidController
import mraid.MraidListener
import mraid.MraidPlacement
import mraid.MraidWebView
import provider.LazyValueProvider
import render.MraidAdElement
import scheduling.RequestScheduler
import sync.SyncObject
import task.QueuedTask
import transaction.TransactionBody
import transaction.TransactionScopeElement
import transition.ViewTransition

/**
 * Shared holder whose behaviour is selected by [kind]; the three slots
 * [primary], [secondary] and [tertiary] hold different objects per kind.
 */
class AdComponent : MraidListener, zzaat, MediationAdLoadCallback<Any?, Any?>, zzfkw, zzw, zzdjm, zzfpi, zzdom,
    zzabp, RemoteCall<Any?, Any?> {

  /**
   * Set once by each constructor and never changed; onFailure, onSuccess_2, p, zzb_3 and
   * runSuspendWork read it to choose a branch.
   */
  val kind: Int
  /**
   * The three slots are untyped and can be replaced after construction by withContext, zzc, zzb
   * and postLifecycleRunnable, so their runtime types depend only on which constructor ran and
   * which setters were called since.
   */
  var primary: Any? = null
  var secondary: Any? = null
  var tertiary: Any? = null

  /**
   * Stores all four values as given, without checks; the caller must supply the slot types that
   * the chosen kind's methods will cast to.
   */
  constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
  }

  /**
   * Builds one AnimatorSet that plays every animator at once, using the spec's easing and
   * duration. It records the set in the shared running map under the view and then starts it.
   * Listeners are notified in the order they were added: the optional reset listener, then the
   * cleanup listener that holds the running map, then the end listener that wraps onEnd.
   */
  fun startViewAnimations(
    view: View,
    spec: AnimationSpec,
    transitions: ArrayList<ViewTransition>,
    animators: List<Animator>,
    onEnd: Function2<*, *, *>,
  ) {
    // Only the default kind built by the Int constructor puts this synchronized WeakHashMap in
    // tertiary, and its weak keys do not keep a detached view alive.
    @Suppress("UNCHECKED_CAST")
    val running = tertiary as MutableMap<View, AnimatorSet>
    val set = AnimatorSet()
    set.interpolator = spec.easing.toInterpolator()
    // inWholeMilliseconds truncates toward zero, so a 1.5 ms duration becomes 1 ms.
    set.duration = spec.duration.inWholeMilliseconds
    // all() returns true for an empty list, so an empty transitions list still adds the reset
    // listener.
    if (transitions.all { it.isReversible() }) {
      set.addListener(ViewResetListener(view))
    }
    set.playTogether(animators)
    set.addListener(AnimationCleanupListener(view, running))
    set.addListener(AnimationEndListener(onEnd, view))
    // The new set replaces any entry already stored for this view.
    running[view] = set
    set.start()
  }

  /**
   * Writes the same way loadWithCache does after a miss: a null result goes to the secondary map
   * and a non-null one goes to the primary store, both under the tertiary lock, so a later
   * loadWithCache finds either one.
   */
  fun cacheResult(font: FontSource, loader: FontLoader, result: Any?) {
    val key = CacheKey(font)
    synchronized(tertiary as SyncObject) {
      // Null is stored as CachedResult(null) rather than skipped, so a later lookup finds a
      // non-null wrapper and returns null without running the loader again.
      if (result == null) {
        (secondary as KeyValueMap).put(key, CachedResult(null))
      } else {
        (primary as y0_2).l(key, CachedResult(result))
      }
    }
  }

  /**
   * Suspends the caller until the event-processing block built from these arguments finishes on
   * Dispatchers.IO. The block receives this component so it can use the slots.
   */
  suspend fun runEventProcessing(name: String, type: com.moloco.sdk.acm.db.c_2, value: Long, tags: ArrayList<*>) {
    @Suppress("UNCHECKED_CAST")
    kotlinx.coroutines.withContext(
      Dispatchers.IO,
      com.moloco.sdk.acm.eventprocessing.RecordMetricEvent(name, this, type, value, tags, null) as suspend CoroutineScope.() -> Any?,
    )
  }

  /**
   * A null view is ignored. Otherwise AttachViewTask is launched in the shared supervisor scope on
   * the primary dispatcher, and the call returns without waiting for it.
   */
  fun attachView(view: View?) {
    if (view == null) {
      return
    }
    @Suppress("UNCHECKED_CAST")
    (secondary as CoroutineScope).launch(
      primary as CoroutineDispatcher,
      block = AttachViewTask(this, view, null) as suspend CoroutineScope.() -> Unit,
    )
  }

  /**
   * Reads the animation spec and transitions from config; both casts throw if config holds other
   * types. With no transitions, onEnd runs at once on the calling thread and nothing is launched.
   * Otherwise onEnd is handed to the launched ExpandViewsTask.
   */
  fun expandViews(view: View, immediate: Boolean, reverse: Boolean, config: w5_2, onEnd: (() -> Unit)?) {
    val spec = config.c as AnimationSpec
    @Suppress("UNCHECKED_CAST")
    val transitions = config.d as ArrayList<ViewTransition>
    if (transitions.isEmpty()) {
      onEnd?.invoke()
      return
    }
    @Suppress("UNCHECKED_CAST")
    (secondary as CoroutineScope).launch(
      primary as CoroutineDispatcher,
      block = ExpandViewsTask(reverse, transitions, view, this, spec, immediate, onEnd, null)
        as suspend CoroutineScope.() -> Unit,
    )
  }

  /**
   * Cancelling the shared scope cancels every attach and expand job launched through it. A
   * coroutine launched in a cancelled scope is cancelled at once, so RestartJobsTask runs in a new
   * scope built on the same dispatcher.
   */
  fun restartJobs() {
    (secondary as CoroutineScope).cancel(null)
    @Suppress("UNCHECKED_CAST")
    CoroutineScope(primary as CoroutineDispatcher).launch(
      block = RestartJobsTask(this, null) as suspend CoroutineScope.() -> Unit,
    )
  }

  /**
   * attachView always runs first, before any animation starts. onEnd is then run here, run by
   * expandViews when config has no transitions, or handed to the launched task.
   */
  fun handleViewVisibility(view: View?, config: w5_2?, onEnd: () -> Unit) {
    attachView(view)
    if (view != null && config != null) {
      expandViews(view, false, false, config, onEnd)
      return
    }
    onEnd.invoke()
  }

  /**
   * The pending runnable from the previous call runs inline before the next one is created, so
   * events come out in call order even if the handler has not reached the earlier runnable yet. On
   * the first call after the kind-2 constructor, tertiary is null and nothing runs.
   */
  fun postLifecycleRunnable(event: androidx.lifecycle.Lifecycle.Event) {
    val previous = tertiary as androidx.lifecycle.d0_2?
    previous?.run()
    val runnable = androidx.lifecycle.d0_2(primary as androidx.lifecycle.LifecycleRegistry, event)
    tertiary = runnable
    (secondary as Handler).postAtFrontOfQueue(runnable)
  }

  /**
   * Looks in the primary store first, then the secondary map, and returns the cached value on any
   * hit, even when that value is null. On a miss, block runs outside the lock, because a
   * suspension point cannot sit inside synchronized. The result is then stored by the same rule as
   * cacheResult. Two callers that miss on the same font at the same time both run block, and the
   * later write wins.
   */
  suspend fun loadWithCache(font: FontSource, loader: FontLoader, block: suspend () -> Any?): Any? {
    val key = CacheKey(font)
    synchronized(tertiary as SyncObject) {
      var cached = (primary as y0_2).h(key) as CachedResult?
      if (cached == null) {
        cached = (secondary as KeyValueMap).get(key) as CachedResult?
      }
      if (cached != null) {
        // Returning from inside synchronized releases the lock before the value reaches the
        // caller.
        return cached.value
      }
    }
    val result = block()
    synchronized(tertiary as SyncObject) {
      if (result == null) {
        (secondary as KeyValueMap).put(key, CachedResult(null))
      } else {
        (primary as y0_2).l(key, CachedResult(result))
      }
    }
    return result
  }

  /**
   * Reads the Context from secondary, so withContext must have set it first; a null secondary
   * makes the cast throw. The Context is passed to zzioe.b together with its class before the
   * component is built from the parent, the Context and the tertiary string.
   */
  fun buildInstance(): ContextComponent {
    zzioe.b(Context::class.java, secondary as Context)
    return ContextComponent(primary as S3_2, secondary as Context, tertiary as String)
  }

  /**
   * Fills the kind-8 output array in index order with one track output per caption format, and
   * stops when the index reaches the array length, which equals the number of formats. Each output
   * gets a format that has container type video/mp2t, the caption MIME type, and four fields
   * copied from the source format.
   */
  fun setupCaptionTracks(extractorOutput: zzagk, idGenerator: zzarv) {
    var index = 0
    while (true) {
      @Suppress("UNCHECKED_CAST")
      val outputs = secondary as Array<zzaht?>
      if (index >= outputs.size) {
        return
      }
      // The idGenerator calls stay in this order: a, then b, then d is read for the output, then b
      // again before e is read for the builder.
      idGenerator.a()
      idGenerator.b()
      val output = extractorOutput.i(idGenerator.d, 3)
      @Suppress("UNCHECKED_CAST")
      val format = (primary as List<zzv>)[index]
      val mimeType = format.o
      // isCaption is true only for the two caption MIME types, and the check below receives it
      // together with the MIME type that was found.
      val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
      zzguk.e(isCaption, "Invalid closed caption MIME type provided: %s", mimeType)
      val builder = zzt()
      idGenerator.b()
      builder.a = idGenerator.e
      builder.d("video/mp2t")
      builder.e(mimeType)
      builder.e = format.e
      builder.d = format.d
      builder.M = format.N
      builder.q = format.r
      output.d(zzv(builder))
      // Replaces the null placeholder that the kind-8 constructor left at this index.
      outputs[index] = output
      index++
    }
  }

  /**
   * Reads three header fields only when data.B() is at least 9. Only when all three equal their
   * fixed constants are timeUs and data handed to the tertiary reader; any other data is ignored.
   */
  fun handleTimedData(timeUs: Long, data: zzeu) {
    if (data.B() >= 9) {
      val providerCode = data.b()
      val userIdentifier = data.b()
      val userDataType = data.K()
      if (providerCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
        (tertiary as zzhc).b(timeUs, data)
      }
    }
  }

  /**
   * Overwrites secondary and returns this, so it can be chained before buildInstance.
   */
  fun withContext(context: Context): AdComponent {
    secondary = context
    return this
  }

  /**
   * Undoes zza: removes the entry's key and lowers that key's counter under the counter's own
   * lock. The !! throws NullPointerException if the entry was never registered by zza or has
   * already been released, so releasing the same entry twice fails. If no counter exists for the
   * key, only the map entry is removed.
   */
  fun releaseEntry(entry: zzabn) {
    @Suppress("UNCHECKED_CAST")
    val key = (primary as HashMap<zzabn, zzqj>).remove(entry)!!
    val counter = (tertiary as zzjj).n.get(key) as rf_2?
    if (counter != null) {
      synchronized(counter) {
        counter.d--
      }
      return
    }
  }

  /**
   * Reports load errors through the element's errorListener, with the element as the source and
   * the IabError message wrapped in a RenderError.
   */
  override fun onLoadError(controller: MraidController, error: IabError) {
    val element: AdElement = primary as MraidAdElement
    val message = error.message
    val reason = RenderError(message)
    element.errorListener.onError(element, reason)
  }

  /**
   * Writes the secondary id string and then the callback into the parcel, and sends it through
   * service.z1 with code 28. The callback wraps the primary object and the tertiary
   * ListenerHolder. DeadObjectException is declared because the remote service may have gone away.
   */
  @Throws(DeadObjectException::class)
  override fun accept(client: Any?, completion: Any?) {
    val source = completion as TaskCompletionSource<*>
    val service: zzbl = (client as zzku).service as zzkt
    val callback = O0_2(primary as zzkk, tertiary as ListenerHolder<*>)
    val id = secondary as String
    val parcel = service.A0()
    parcel.writeString(id)
    zzbn.c(parcel, callback)
    service.z1(28, parcel)
  }

  /**
   * Expand events carry no value and no arguments.
   */
  override fun onExpand(controller: MraidController) {
    (tertiary as MraidEventSink).emit(MraidCallback.OnExpand, null, null)
  }

  /**
   * args always starts with url, and the point, mapped through the controller, is added only when
   * present. Example: onNavigate(c, "u", null) emits OnNavigate with value "u" and args ["u"].
   */
  override fun onNavigate(controller: MraidController, url: String, point: Point?) {
    val sink = tertiary as MraidEventSink
    val args = listOfNotNull(url, if (point != null) PointMapper.map(controller, point) else null)
    sink.emit(MraidCallback.OnNavigate, url, args)
  }

  /**
   * Always returns true, whatever the web view and placement are.
   */
  override fun handleWebView(
    controller: MraidController,
    webView: MraidWebView,
    placement: MraidPlacement?,
    flag: Boolean,
  ): Boolean {
    return true
  }

  override fun onLoaded(controller: MraidController, url: String?, webView: WebView, flag: Boolean) {
    (secondary as AdFormListener).onLoaded(primary as MraidAdElement)
  }

  /**
   * Adds one g_2 entry per track in the group, from 0 up to group.a, and passes the support value
   * at the same index. support must therefore have at least group.a elements, or indexing throws.
   * The language, label and parameters come from the tertiary, secondary and primary slots.
   */
  override fun f(rendererIndex: Int, group: zzbg, support: IntArray): ec_2 {
    val builder = zzgxj()
    for (trackIndex in 0 until group.a) {
      val language = tertiary as String
      val label = secondary as String
      val parameters = primary as zzaaq
      builder.c(
        com.google.android.gms.internal.ads.g_2(
          rendererIndex, group, trackIndex, parameters, support[trackIndex], label, language,
        ),
      )
    }
    return builder.f()
  }

  /**
   * State changes, hidden, message, resize, placement and unload events do nothing for the MRAID
   * kind.
   */
  override fun onStateChanged(controller: MraidController, state: ViewState?) {}

  /**
   * Show errors go through notifyShowError on the element, unlike load errors, which go to the
   * element's errorListener.
   */
  override fun onShowError(controller: MraidController, error: IabError) {
    val element = primary as MraidAdElement
    val message = error.message
    element.notifyShowError(RenderError(message))
  }

  override fun onHidden(controller: MraidController) {}

  /**
   * The owner's source receives the entry before the local bookkeeping releases it. Like zza, x
   * and zzd, this locks on this instance.
   */
  @Synchronized
  override fun j(entry: zzabn) {
    (tertiary as zzjj).c.j(entry)
    releaseEntry(entry)
  }

  /**
   * Opening a URL is reported as a navigation without a point.
   */
  override fun onOpenUrl(controller: MraidController, url: String) {
    onNavigate(controller, url, null)
  }

  override fun onClose(controller: MraidController) {
    (tertiary as MraidEventSink).emit(MraidCallback.OnClose, null, null)
  }

  override fun onMessage(controller: MraidController, message: String?) {}

  /**
   * Expand errors are reported through the form listener rather than the element.
   */
  override fun onExpandError(controller: MraidController, error: IabError) {
    val listener = secondary as AdFormListener
    val element = primary as MraidAdElement
    val message = error.message
    listener.onError(element, RenderError(message))
  }

  override fun onResize(controller: MraidController) {}

  /**
   * Picks the callback type by kind. Each branch catches RemoteException and only logs it, so a
   * dead remote callback never throws back to the adapter.
   */
  override fun onFailure(error: AdError) {
    when (kind) {
      9 -> {
        try {
          val canonicalName = (secondary as Adapter).javaClass.canonicalName
          val code = error.code
          val message = error.message
          val domain = error.domain
          // The adapter's canonical class name is joined directly to the text, followed by code,
          // message and domain.
          zzo.zzd(
            "${canonicalName}failed to load mediation ad: ErrorCode = $code. ErrorMessage = $message. ErrorDomain = $domain",
          )
          // The three calls share one try block, so a RemoteException from s skips s2 and g.
          val callback = primary as zzbwa
          callback.s(error.zza())
          callback.s2(error.code, error.message)
          callback.g(error.code)
        } catch (ex: RemoteException) {
          zzo.zzg("", ex)
        }
        return
      }
      10 -> {
        try {
          (primary as zzbxk).a(error.zza())
        } catch (ex: RemoteException) {
          zzo.zzg("", ex)
        }
        return
      }
      11 -> {
        try {
          (primary as zzbxe).a(error.zza())
        } catch (ex: RemoteException) {
          zzo.zzg("", ex)
        }
        return
      }
      else -> {
        try {
          (primary as zzbxq).a(error.zza())
        } catch (ex: RemoteException) {
          zzo.zzg("", ex)
        }
        return
      }
    }
  }

  /**
   * Kind 9 stores the ad, even a null one, on the tertiary holder, notifies the callback, and
   * always returns a zzbwl wrapper. Kinds 10, 11 and the rest treat a null ad as a failure: they
   * log it, send "Adapter returned null." and return null. A non-null ad is stored in the field
   * for its type on the tertiary holder, and an A2_2 built from secondary is returned.
   */
  override fun onSuccess(ad: Any?): Any? {
    when (kind) {
      9 -> {
        val callback = primary as zzbwa
        val interscrollerAd = ad as MediationInterscrollerAd?
        try {
          (tertiary as zzbwv).k = interscrollerAd
          callback.zzj()
        } catch (ex: RemoteException) {
          zzo.zzg("", ex)
        }
        // Returned even if zzj threw RemoteException.
        return zzbwl(callback)
      }
      10 -> {
        val callback = primary as zzbxk
        val interstitialAd = ad as MediationInterstitialAd?
        val result: A2_2?
        if (interstitialAd == null) {
          zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
          result = null
          try {
            callback.zzf("Adapter returned null.")
          } catch (ex: RemoteException) {
            zzo.zzg("", ex)
          }
        } else {
          try {
            (tertiary as zzbyg).d = interstitialAd
            callback.zze()
          } catch (ex: RemoteException) {
            zzo.zzg("", ex)
          }
          result = A2_2(secondary as zzbwa)
        }
        return result
      }
      11 -> {
        val callback = primary as zzbxe
        val appOpenAd = ad as MediationAppOpenAd?
        val result: A2_2?
        if (appOpenAd == null) {
          zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
          result = null
          try {
            callback.zzf("Adapter returned null.")
          } catch (ex: RemoteException) {
            zzo.zzg("", ex)
          }
        } else {
          try {
            (tertiary as zzbyg).f = appOpenAd
            callback.zze()
          } catch (ex: RemoteException) {
            zzo.zzg("", ex)
          }
          result = A2_2(secondary as zzbwa)
        }
        return result
      }
      else -> {
        val callback = primary as zzbxq
        val rewardedAd = ad as MediationRewardedAd?
        val result: A2_2?
        if (rewardedAd == null) {
          zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
          result = null
          try {
            callback.zzf("Adapter returned null.")
          } catch (ex: RemoteException) {
            zzo.zzg("", ex)
          }
        } else {
          try {
            (tertiary as zzbyg).e = rewardedAd
            callback.zze()
          } catch (ex: RemoteException) {
            zzo.zzg("", ex)
          }
          result = A2_2(secondary as zzbwa)
        }
        return result
      }
    }
  }

  /**
   * Kind 17 hands the AdOverlayInfoParcel held by primary, plus a flag from tertiary, to zzn.zza,
   * and ignores any Exception. The other kinds first pass the immersive flag to the wrapper, then
   * choose the adapter call by client jar version. Any Throwable from that call is wrapped in
   * zzfmd and rethrown to the caller as zzdol with the original cause.
   */
  @Throws(zzdol::class)
  override fun p(immersive: Boolean, context: Context, listener: zzdec?) {
    when (kind) {
      17 -> {
        try {
          com.google.android.gms.ads.internal.zzt.zzb()
          zzn.zza(
            context,
            (primary as zzcgo<*>).get() as AdOverlayInfoParcel,
            true,
            (tertiary as zzeod).e,
          )
        } catch (ex: Exception) {
        }
        return
      }
      else -> {
        try {
          val wrapper = (primary as zzemt).b as zzfmu
          wrapper.b(immersive)
          val adapter = wrapper.a
          val clientJarVersion = (tertiary as zzeoq).c.clientJarVersion
          val minVersionFlag: S1_2 = zzbjg.x1
          // A version below the flag's value calls zzh() with no context; an equal or higher
          // version calls j1 with the context wrapped. Example: version 5 against a flag value of
          // 6 takes the zzh branch.
          if (clientJarVersion < (zzba.zzc().a(minVersionFlag) as Int)) {
            try {
              adapter.zzh()
            } catch (ex: Throwable) {
              throw zzfmd(ex)
            }
          } else {
            try {
              adapter.j1(ObjectWrapper(context))
            } catch (ex: Throwable) {
              throw zzfmd(ex)
            }
          }
          return
        } catch (ex: zzfmd) {
          zzo.zzh("Cannot show interstitial.")
          throw zzdol(ex.cause)
        }
      }
    }
  }

  override fun onLoadUrl(controller: MraidController, url: String) {
    onNavigate(controller, url, null)
  }

  /**
   * Show events go straight to the element, and no event sink is involved.
   */
  override fun onShown(controller: MraidController) {
    (primary as MraidAdElement).notifyShown()
  }

  /**
   * Logs with the form's tag and element, then notifies the expand listener only if the form has
   * one.
   */
  override fun onExpandLoadStart(controller: MraidController) {
    val listener = secondary as AdFormListener
    val element = primary as MraidAdElement
    val form = listener.form
    Logger.debug(form.tag, "AdElement ($element) - onAdFormExpandLoadStart", false)
    val expandListener = form.expandListener
    expandListener?.onExpandStart()
  }

  override fun onPlacement(controller: MraidController, placement: MraidPlacement?) {}

  /**
   * Mirrors onExpandLoadStart, but reports a failed expand load.
   */
  override fun onExpandLoadFailed(controller: MraidController) {
    val listener = secondary as AdFormListener
    val element = primary as MraidAdElement
    val form = listener.form
    Logger.debug(form.tag, "AdElement ($element) - onAdFormExpandLoadFailed", false)
    val expandListener = form.expandListener
    expandListener?.onExpandFailed()
  }

  override fun onUnload(controller: MraidController) {}

  /**
   * The same flag is sent as the event value and also turned into args through V_2.e0.
   */
  override fun onUseCustomClose(controller: MraidController, useCustomClose: Boolean) {
    val sink = tertiary as MraidEventSink
    val value: Boolean = useCustomClose
    val args = V_2.e0(useCustomClose)
    sink.emit(MraidCallback.OnUseCustomClose, value, args)
  }

  /**
   * Forwards the whole chain to the owner's source, then walks it through zze and releases each
   * node's entry. Every entry in the chain must have come from zza, or releaseEntry's !! throws. A
   * null chain is only forwarded.
   */
  @Synchronized
  override fun x(chain: zzabo?) {
    (tertiary as zzjj).c.x(chain)
    var node = chain
    while (node != null) {
      releaseEntry(node.zzd())
      node = node.zze()
    }
  }

  /**
   * Kind 27 loads stored metric events inside a database transaction and keeps those that are
   * still recent. It splits them into int-valued and long-valued messages, then either returns a
   * text notice when none remain or sends them and returns the request Result. Every other kind
   * registers the lifecycle observer on the main dispatcher and returns Unit.
   */
  suspend fun runSuspendWork(): Any? {
    when (kind) {
      27 -> {
        val metricsDAO = secondary as com.moloco.sdk.acm.db.MetricEventDao
        val database: MetricsDb_Impl = metricsDAO.a
        val call = DaoCall(metricsDAO, 29)
        val body = TransactionBody(database, call, null)
        // Reuse the dispatcher of a transaction that is already running, else start one on the database executor.
        val element = coroutineContext[TransactionScopeElement.KEY] as TransactionScopeElement?
        val transactionDispatcher: ContinuationInterceptor? = element?.dispatcher
        val loaded: Any? = if (transactionDispatcher != null) {
          @Suppress("UNCHECKED_CAST")
          kotlinx.coroutines.withContext(transactionDispatcher, body as suspend CoroutineScope.() -> Any?)
        } else {
          val context = coroutineContext
          suspendCancellableCoroutine<Any?> { continuation ->
            try {
              // A missing executor throws out of the suspend block uncaught, because only
              // RejectedExecutionException is handled below.
              val executor = database.c
                ?: throw UninitializedPropertyAccessException(
                  "lateinit property internalTransactionExecutor has not been initialized",
                )
              // The continuation goes to the task, so this coroutine stays suspended until the
              // task resumes it.
              executor.execute(TransactionTask(11, context, continuation, database, body, false))
            } catch (ex: RejectedExecutionException) {
              // Cancelling with this cause makes the suspended caller fail with the
              // IllegalStateException, with the rejection attached as its cause.
              continuation.cancel(
                IllegalStateException("Unable to acquire a thread to perform the database transaction.", ex),
              )
            }
          }
        }
        @Suppress("UNCHECKED_CAST")
        val events = loaded as List<com.moloco.sdk.acm.db.MetricEvent>
        com.moloco.sdk.acm.services.MetricsLog.h("RequestAndPurgeDB", "${events.size} events processed.")
        val longValueMetrics = ArrayList<Any?>()
        val intValueMetrics = ArrayList<Any?>()
        // Example of the age filter: an event 700 seconds old is kept, while one 721 seconds old
        // is skipped without error.
        for (event in events) {
          val value = event.e
          val tags = event.f
          val name = event.b
          // Only events recorded within the last 12 minutes are sent.
          if (System.currentTimeMillis() - event.c < 720L * 1000) {
            val type = event.d
            // The switch map turns the type's ordinal into branch 1 or 2. An ordinal that is not
            // in the map reads 0 and throws NoWhenBranchMatchedException, which ends the whole
            // batch.
            when (com.moloco.sdk.acm.eventprocessing.b_2.`$SwitchMap$com$moloco$sdk$acm$db$c_2`[type.ordinal]) {
              1 -> {
                val builder: N0 = com.moloco.sdk.IntMetric.e()
                builder.c(name)
                builder.a(tags)
                if (value != null) {
                  // Going through toLong().toInt() keeps only the low 32 bits, so 4294967297 is
                  // sent as 1. A null value leaves the builder's value unset.
                  builder.b(value.toLong().toInt())
                }
                val message = builder.build()
                intValueMetrics.add(message)
              }
              2 -> {
                val builder: LongMetricBuilder = Q0.e()
                builder.c(name)
                builder.a(tags)
                if (value != null) {
                  builder.b(value.toLong())
                }
                val message = builder.build()
                longValueMetrics.add(message)
              }
              else -> throw NoWhenBranchMatchedException()
            }
          }
        }
        val payload = B6_2(8, intValueMetrics, longValueMetrics)
        // The payload is built first, but nothing is sent when both lists are empty, and a String
        // is returned instead of a Result.
        if (intValueMetrics.isEmpty() && longValueMetrics.isEmpty()) {
          return "No metrics to process"
        }
        val metricsRequest = primary as com.moloco.sdk.acm.http.MetricsUploadRequest
        val headers = tertiary as Function2<*, *, *>
        // The Result from metricsRequest.b is logged on success or failure and returned unchanged.
        val result: Result<String> = metricsRequest.b(payload, headers)
        result.onSuccess {
          com.moloco.sdk.acm.services.MetricsLog.h("RequestAndPurgeDB", "Request Success")
        }
        result.onFailure { failure ->
          com.moloco.sdk.acm.services.MetricsLog.c("RequestAndPurgeDB", "Request failure: " + failure.message, null, 12)
        }
        return result
      }
      else -> {
        try {
          @Suppress("UNCHECKED_CAST")
          kotlinx.coroutines.withContext(
            Dispatchers.Main.immediate,
            com.moloco.sdk.acm.services.RegisterLifecycleObserverTask(this, null) as suspend CoroutineScope.() -> Any?,
          )
        } catch (ex: LinkageError) {
          // ensureActive rethrows cancellation before logging, so only an error from an active
          // coroutine is logged and swallowed.
          coroutineContext.ensureActive()
          com.moloco.sdk.acm.services.MetricsLog.g(
            8,
            "ApplicationLifecycleObserver",
            "Unable to register lifecycle observer [process=" + com.moloco.sdk.acm.services.MetricsLog.b + ']',
            ex,
          )
        } catch (ex: IllegalStateException) {
          coroutineContext.ensureActive()
          com.moloco.sdk.acm.services.MetricsLog.g(
            8,
            "ApplicationLifecycleObserver",
            "Unable to register lifecycle observer [process=" + com.moloco.sdk.acm.services.MetricsLog.b + ']',
            ex,
          )
        }
        return Unit
      }
    }
  }

  /**
   * Needs zzc and zzb to have set secondary and tertiary, which are first passed to zzioe.b with
   * their classes. It then builds the g4_2 from the parent, the signals and the params.
   */
  override fun zza_5(): zzx {
    zzioe.b(zzdcz::class.java, secondary as zzdcz)
    zzioe.b(zzat::class.java, tertiary as zzat)
    val signals = tertiary as zzat
    zzczr()
    zzdbu()
    zzeay()
    val params = secondary as zzdcz
    val parent = primary as S3_2
    return g4_2(parent, signals, params)
  }

  /**
   * Both branches return the secondary slot cast to zzfld.
   */
  override fun zzb_3(): zzfld {
    return when (kind) {
      17 -> secondary as zzfld
      else -> secondary as zzfld
    }
  }

  /**
   * Stores params and returns this, so zzc, zzb and zza_5 can be chained in one expression.
   */
  override fun zzc(params: zzdcz): zzw {
    secondary = params
    return this
  }

  /**
   * Runs under the same instance lock as zza, j and x.
   */
  @Synchronized
  override fun zzd() {
    (tertiary as zzjj).c.zzd()
  }

  /**
   * Leaves secondary and tertiary null until zzc and zzb fill them.
   */
  constructor(parent: S3_2, kind: Int) {
    this.kind = kind
    primary = parent
  }

  /**
   * The argument order differs from the slot order: first goes to primary, second to secondary and
   * third to tertiary; flag is not stored.
   */
  constructor(third: Any?, first: Any?, second: Any?, flag: Boolean, kind: Int) {
    this.kind = kind
    primary = first
    secondary = second
    tertiary = third
  }

  override fun zzb(signals: zzat): zzw {
    tertiary = signals
    return this
  }

  /**
   * Kind 28 starts with the AtomicBoolean in tertiary set to false.
   */
  constructor(lifecycle: androidx.lifecycle.r_2, observer: com.moloco.sdk.acm.services.MetricsLifecycleObserver) {
    kind = 28
    primary = lifecycle
    secondary = observer
    tertiary = AtomicBoolean(false)
  }

  /**
   * Gets a new entry from the owner's source and records it against this component's key, then
   * raises that key's counter under the counter's own lock. Every entry handed out must later go
   * through releaseEntry, by way of j or x, for the count to return to its earlier value. Example:
   * two zza calls and one j leave the counter one higher than before. A key without a counter is
   * still recorded, but nothing is counted.
   */
  @Synchronized
  override fun zza(): zzabn {
    val owner = tertiary as zzjj
    val source = owner.c
    @Suppress("UNCHECKED_CAST")
    val entries = primary as HashMap<zzabn, zzqj>
    val entry = source.zza()
    val key = secondary as zzqj
    entries[entry] = key
    val counter = owner.n.get(key) as rf_2?
    if (counter != null) {
      synchronized(counter) {
        counter.d++
      }
    }
    return entry
  }

  /**
   * Kind 5 is the MRAID kind: the element, form listener and event sink sit in the slots that the
   * controller callbacks read.
   */
  constructor(element: MraidAdElement, adFormListener: AdFormListener, eventSink: MraidEventSink) {
    kind = 5
    primary = element
    secondary = adFormListener
    tertiary = eventSink
  }

  /**
   * Kind 20 starts with an empty entry map, which zza fills and releaseEntry empties.
   */
  constructor(owner: zzjj, key: zzqj) {
    kind = 20
    tertiary = owner
    primary = HashMap<zzabn, zzqj>()
    secondary = key
  }

  /**
   * Queues a QueuedTask with the database, the tertiary string and the callback on the store's
   * executor, and returns null at once without waiting for the task.
   */
  override fun zza_4(database: Any?): Any? {
    val store = primary as zzele
    val db = database as SQLiteDatabase
    val callback = secondary as zzu
    val value = tertiary as String
    val task = QueuedTask(24, db, value, callback)
    store.c.execute(task)
    return null
  }

  /**
   * Holds the context through a WeakReference, so this component does not keep it alive. The
   * listener built around this component is registered for device-id changes with a target taken
   * from the manager.
   */
  constructor(manager: Af_2, context: Context) {
    kind = 21
    tertiary = manager
    primary = WeakReference(context)
    val listener = zf_2(this)
    secondary = listener
    val target: Q7_2 = manager.t.a(manager.r, null)
    context.registerDeviceIdChangeListener(com.google.android.gms.internal.ads.y_2(target, 1), listener)
  }

  /**
   * Calls the target's O with the three slots in order.
   */
  override fun zza_3(target: Any?) {
    (target as zzddp).O(primary as zzcce, secondary as String, tertiary as String)
  }

  /**
   * Kind 22 builds the handler and the stream event callback before registering them. Callbacks
   * are delivered through an executor built from that handler.
   */
  constructor(audioSink: zztd) {
    kind = 22
    tertiary = audioSink
    val handler = zzfm.p()
    primary = handler
    val callback = StreamEventListener(this, 3)
    secondary = callback
    val executor = com.google.android.gms.internal.ads.q_2(handler, 2)
    audioSink.a.registerStreamEventCallback(executor, callback)
  }

  /**
   * Kind 26 keeps the DAO, the request scheduler and the application lifecycle component; the lock
   * argument is not stored.
   */
  constructor(
    metricsDAO: com.moloco.sdk.acm.db.MetricEventDao,
    lock: SyncObject,
    requestScheduler: RequestScheduler,
    applicationLifecycle: AdComponent,
  ) {
    kind = 26
    primary = metricsDAO
    secondary = requestScheduler
    tertiary = applicationLifecycle
  }

  /**
   * These slots match what the kind-27 branch of runSuspendWork reads. That branch casts tertiary
   * to Function2, so headers must implement it; config is not stored.
   */
  constructor(
    metricsRequest: com.moloco.sdk.acm.http.MetricsUploadRequest,
    metricsDAO: com.moloco.sdk.acm.db.MetricEventDao,
    config: ProcessorConfig,
    headers: com.moloco.sdk.acm.http.a_2,
  ) {
    kind = 27
    primary = metricsRequest
    secondary = metricsDAO
    tertiary = headers
  }

  constructor(
    timeProviderService: com.moloco.sdk.internal.services.TimeProviderService,
    httpClient: com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpClient,
    crashReportingServiceProvider: () -> Any?,
  ) {
    kind = 29
    primary = timeProviderService
    secondary = httpClient
    tertiary = crashReportingServiceProvider
  }

  /**
   * Kind 8 starts with one null output per caption format, and setupCaptionTracks fills them
   * later. The zzhc reader is created with a callback bound to this component before a(3) is
   * called on it.
   */
  constructor(captionFormats: List<zzv>) {
    kind = 8
    primary = captionFormats
    secondary = arrayOfNulls<zzaht>(captionFormats.size)
    val reader = zzhc(Ne_2(this, 10))
    tertiary = reader
    reader.a(3)
  }

  /**
   * Kind 1 sets up the font cache, with two stores and a lock. Kind 3 points both slots at the
   * same immutable empty list, and kind 6 sets only tertiary. Any other kind gets the animation
   * setup: a shared dispatcher, a scope whose SupervisorJob keeps one failed child from cancelling
   * the others, and a synchronized weak map of running sets.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      1 -> {
        primary = y0_2(16)
        secondary = KeyValueMap()
        tertiary = SyncObject(28)
      }
      3 -> {
        primary = Collections.EMPTY_LIST
        secondary = primary
      }
      6 -> {
        tertiary = "default"
      }
      else -> {
        val dispatchers = CoroutineDispatchers.instance
        val dispatcher = dispatchers.dispatcher.value as CoroutineDispatcher
        primary = dispatcher
        secondary = CoroutineScope(SupervisorJob() + dispatcher)
        val running = Collections.synchronizedMap(WeakHashMap<View, AnimatorSet>())
        tertiary = running
      }
    }
  }

  /**
   * Kind 2 leaves tertiary null; postLifecycleRunnable keeps the pending runnable there.
   */
  constructor(owner: androidx.lifecycle.LifecycleOwner) {
    kind = 2
    primary = androidx.lifecycle.LifecycleRegistry(owner)
    secondary = Handler(Looper.getMainLooper())
  }

  /**
   * LazyThreadSafetyMode.NONE adds no locking, so the lazy value in secondary should only be read
   * from one thread.
   */
  constructor(view: View) {
    kind = 4
    primary = view
    secondary = lazy(LazyThreadSafetyMode.NONE, LazyValueProvider(this, 22))
    tertiary = KeyboardController(view)
  }
}
