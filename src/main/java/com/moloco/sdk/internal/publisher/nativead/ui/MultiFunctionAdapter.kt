/*
 * Adapts one Function1 to many unrelated callbacks: the `$arity` selector picks a branch, and that
 * branch casts `$captured` and the argument to the types it needs. Branches either act on the
 * captured object and fall through to the shared Unit result, or return their own value. The
 * callers must pair each selector with a captured object of the matching type, because a wrong
 * pair fails only when the function is invoked.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Context
import com.chartboost.sdk.impl.b9_2
import com.chartboost.sdk.impl.k2_2
import com.chartboost.sdk.impl.pd
import com.ironsource.mediationsdk.RetryDelayPolicy
import com.moloco.sdk.common_adapter_internal.AdapterInfo
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.http.HttpClientConfigurator
import com.moloco.sdk.internal.publisher.InterstitialAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.FullscreenAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FullscreenAdRendererImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MraidAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RendererError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.TrackMraidEventBlock
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.TrackingEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.MultiFunctionSupplier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.BlurEffect
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeEffect
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButton
import com.pubmatic.sdk.webrendering.mraid.POBMraidRenderer
import io.bidmachine.w0_2
import ji.A_2
import ji.B_2
import ji.M_2
import ji.N_2
import ji.P_2
import k0.t_2
import kj.B0_2
import kj.k0_2
import kj.z0_2
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.C0_2
import org.json.JSONObject
import y.z_2

/**
 * `$captured` is the single object each branch works on, and `$arity` chooses the branch. Both are
 * fixed at construction, so one instance always runs the same branch.
 */
public class MultiFunctionAdapter(
    @JvmField public val `$captured`: Any?,
    @JvmField public val `$arity`: Int,
) : Function1<Any?, Any?> {
  /**
   * Builds the selector-6 form, which captures adapterInfo so that invoke passes its list argument
   * to VastAdFactory.create.
   */
  public constructor(vastAdFactory: VastAdFactory, adapterInfo: AdapterInfo) : this(adapterInfo, 6)

  /**
   * A cast failure in any branch surfaces here as a ClassCastException. Selectors above 28 go to
   * the else branch.
   */
  override fun invoke(p0: Any?): Any? {
    when (`$arity`) {
      0 -> (this.`$captured` as ButtonTracker).track(p0 as AdButton)
      1 -> {
        val renderer = this.`$captured` as InterstitialAdRenderer
        p0 as Long
        // The Long argument is only type-checked. The result comes from the renderer's clock, not
        // from p0.
        return ij.a_2(renderer.timeProvider.currentTime())
      }
      2 -> {
        val image = this.`$captured` as t0.e_2
        val drawScope = p0 as v0.d_2
        val bitmap = image.a
        val tileWidth = bitmap.width.toFloat()
        val tileHeight = bitmap.height.toFloat()
        val width = s0.k_2.d(drawScope.e())
        val height = s0.k_2.b(drawScope.e())
        // Tile the bitmap across the whole canvas.
        var x = 0.0f
        // Draws start at 0 and advance by one tile size while below the canvas size. For example,
        // a 100×50 canvas with a 40×30 bitmap draws at x 0, 40, 80 and y 0, 30, which is six
        // draws, and the last column and row overrun the edge.
        while (x < width) {
          var y = 0.0f
          while (y < height) {
            v0.d_2.K(drawScope, image, s0.f_2.c(x, y), null, 60)
            y += tileHeight
          }
          x += tileWidth
        }
      }
      3 -> {
        val controller = this.`$captured` as MraidAdController
        val string = p0 as String
        val tracker = controller.mraidEvents
        val event = TrackingEvent.ClickThrough
        // The ClickThrough tracking is launched on the tracker's scope without waiting. After
        // that, the URL string is handed to the inline installer, or dropped when there is none.
        kj.D_2.E(tracker.scope, null, null, TrackMraidEventBlock(tracker, event, null), 3)
        tracker.inlineInstaller?.handleClick(string)
      }
      4 -> {
        val i_2 = this.`$captured` as H4.i_2
        val p_2 = p0 as P_2
        // Selectors 4 and 5 fill the same five fields of P_2 in the same order. They differ only
        // in the numbers passed and in the captured object.
        val H = Ya.a_2(5)
        p_2.c = W0.a_2(H, 17)
        p_2.b = N_2(true)
        val H3 = RetryDelayPolicy(4)
        p_2.f = 10
        p_2.a = H3
        p_2.e = W0.a_2(i_2, 7)
      }
      5 -> {
        val crashReporter = this.`$captured` as CrashReporter
        val p_22 = p0 as P_2
        val H5 = Ya.a_2(6)
        p_22.c = W0.a_2(H5, 17)
        p_22.b = N_2(true)
        val H7 = RetryDelayPolicy(4)
        p_22.f = 10
        p_22.a = H7
        p_22.e = W0.a_2(crashReporter, 8)
      }
      6 -> return VastAdFactory.create(p0 as List<*>, this.`$captured` as AdapterInfo)
      7 -> {
        val blurEffect = this.`$captured` as BlurEffect
        p0 as Context
        // The Context is ignored, and the same captured effect is returned on every call.
        return blurEffect
      }
      8 -> {
        val controller = this.`$captured` as LinearAdController
        // True restarts the countdown only when its counter is non-zero. False runs onHidden.
        if (p0 as Boolean) {
          val countdown = controller.countdown
          // The counter holds an unsigned value.
          if (Integer.compareUnsigned(countdown.c, 0) > 0) {
            // The mask keeps the value non-negative. For example, a counter of -1 passes the
            // unsigned check and is handed on as 4294967295.
            countdown.a(countdown.c.toLong() and 0xffffffffL)
          }
        } else {
          controller.onHidden()
        }
      }
      9 -> {
        val freezeEffect = this.`$captured` as FreezeEffect
        p0 as Context
        return freezeEffect
      }
      10 -> {
        val renderer: FullscreenAdRenderer = this.`$captured` as FullscreenAdRendererImpl
        val d_23 = p0 as RendererError
        // The error is converted by w0_2.h before it is reported. Without a show listener, it goes
        // nowhere.
        renderer.adShowListener?.onShowError(w0_2.h(d_23))
      }
      11 -> return POBMraidRenderer.b(
          this.`$captured` as POBMraidRenderer.POBCTAOverlayDataListener, p0 as JSONObject)
      12 -> {
        val a_2 = this.`$captured` as A_2
        val e_2 = p0 as di.e_2
        // The attribute container is looked up under B_2.a and supplied by
        // MultiFunctionSupplier(5) when absent. The `!!` on the config lookup throws if no entry
        // exists for the key.
        val attributes = e_2.j.a(B_2.a, MultiFunctionSupplier(5)) as ui.d_2
        val config = e_2.l.b[a_2.key]!!
        val prepared = a_2.a(config as Function1<*, *>)
        // The value is prepared and applied to e_2 before it is stored under the key.
        a_2.e(prepared, e_2)
        attributes.e(a_2.key, prepared)
      }
      13 -> {
        val closeable = this.`$captured` as java.io.Closeable
        // The throwable is ignored, so close runs both on normal completion and on failure.
        p0 as Throwable?
        closeable.close()
      }
      14 -> {
        val handler = this.`$captured` as f.d_2
        val owner = p0 as androidx.lifecycle.LifecycleOwner
        handler.a.isEnabled = true
        handler.b.f(true)
        // Both flags are switched on before the owner and handler are passed to f.b_2.
        return f.b_2(owner, handler)
      }
      15 -> {
        val supplier = this.`$captured` as MultiFunctionSupplier
        // A null argument throws here. Any other argument is ignored, and the supplier's result is
        // returned.
        p0!!
        return supplier.invoke()
      }
      16 -> {
        val registry = (this.`$captured` as j0.c_2).d
        // With no registry, every value is accepted.
        return if (registry != null) registry.d(p0) else true
      }
      17 -> {
        val configurator = this.`$captured` as HttpClientConfigurator
        val g_23 = p0 as ji.g_2
        configurator.invoke(g_23)
      }
      18 -> {
        val job = this.`$captured` as k0_2
        p0 as Throwable?
        job.k0()
      }
      19 -> {
        val b_2 = this.`$captured` as B0_2
        val th = p0 as Throwable?
        val m_2 = M_2.a
        // A null cause means the engine job finished normally. That cancels plainly, while a
        // failure cancels with the cause attached.
        if (th != null) {
          m_2.g("Cancelling request because engine Job failed with error: $th")
          kj.D_2.k(b_2, "Engine failed", th)
        } else {
          m_2.g("Cancelling request because engine Job completed")
          b_2.k0()
        }
      }
      20 -> {
        val handle = this.`$captured` as kotlinx.coroutines.DisposableHandle
        p0 as Throwable?
        handle.dispose()
      }
      21 -> {
        val call = this.`$captured` as mi.c_2
        val th2 = p0 as Throwable?
        val b_22 = call.e as B0_2
        // The call's job completes normally on a null cause. Otherwise it receives the throwable
        // wrapped by kj.u_2.
        if (th2 == null) {
          b_22.k0()
        } else {
          b_22.X(kj.u_2(th2, false))
        }
      }
      22 -> {
        val job = this.`$captured` as z0_2
        p0 as Throwable?
        job.c(null)
      }
      23 -> {
        val observer = this.`$captured` as t_2
        // All work happens under observer.g. The reads set is created and registered through i.f.m
        // once, and later calls reuse it. Both `!!` calls throw if i or its b is unset.
        synchronized(observer.g) {
          val i = observer.i!!
          val scope = i.b!!
          val token = i.d
          var reads = i.c
          if (reads == null) {
            reads = z_2()
            i.c = reads
            i.f.m(scope, reads)
          }
          i.c(p0, token, scope, reads)
        }
      }
      24 -> {
        this.`$captured` as TypeReference
        val projection = p0 as KTypeProjection
        // A null variance marks a star projection. Otherwise the type text gets a prefix, so an IN
        // projection of T reads "in T".
        val variance = projection.variance ?: return "*"
        val type = projection.type
        val typeString = (type as? TypeReference)?.asString(true) ?: projection.type.toString()
        return when (variance) {
          KVariance.INVARIANT -> typeString
          KVariance.IN -> "in $typeString"
          KVariance.OUT -> "out $typeString"
        }
      }
      25 -> return C0_2.a(this.`$captured` as SerialDescriptor, p0 as Int)
      26 -> {
        val player = this.`$captured` as mk.i_2
        // True pauses the player only if it is present. False calls d.
        if (p0 as Boolean) {
          player.e?.pause()
        } else {
          player.d()
        }
      }
      27 -> return b9_2.a(this.`$captured` as b9_2, p0 as Throwable)
      28 -> return k2_2.a(this.`$captured` as JSONObject, p0 as String)
      else -> return pd.a(this.`$captured` as pd, p0 as Throwable)
    }
    return Unit
  }
}
