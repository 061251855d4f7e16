/*
 * Holds fourteen bodies behind one invoke: cases 0 and 8 measure a child and place it, most
 * composable cases build a value once and reuse it until a key changes, and the last case handles
 * a paywall result. Cases 8 and 9 work as a pair: case 9 keeps a y0_2 holder whose field f it
 * refreshes in place, and wraps a case-8 instance around that same holder, so measurement reads
 * the newest f. Callers must pass arguments of the types each case casts to, or the cast throws
 * ClassCastException.
 */
package app.actions

import Jc.D0_2
import O.y0_2
import W.d1_2
import androidx.compose.runtime.State
import a0.W0_2
import a0.z0_2
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.compose.ui.CompositionLocalMapInjectionElement
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityArgs
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import kotlin.jvm.internal.Lambda

// Several three-argument lambda bodies sharing one class; caseId picks the body.
public final class PaywallLambda(
  @JvmField public val captured: Any?,
  @JvmField public val caseId: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
  public override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {
    0 -> {
      val p = p1 as androidx.compose.ui.layout.MeasureScope
      // Measures the child p2 with the constraints unwrapped from p3, then lays out at the
      // placeable's own b by c size, passing captured into the placement block f_2.
      val placeable = (p2 as androidx.compose.ui.layout.Measurable).V((p3 as androidx.compose.ui.unit.Constraints).a)
      p.o0(placeable.b, placeable.c, Li.x_2.b, f_2(0, placeable, captured as J_2))
    }
    1 -> {
      val composer = p2 as a0.p_2
      composer.Y(438406499)
      val transition = captured as B.D_2
      // Nothing is remembered here; the group opened with Y is closed at once and captured is
      // returned unchanged.
      composer.q(false)
      transition
    }
    2 -> {
      val change = p2 as F0.r_2
      val offset: Long = change.c
      (captured as O.e0_2).j.c(offset)
      Unit
    }
    3 -> {
      val composer = p2 as a0.p_2
      composer.Y(-1608161351)
      @Suppress("UNCHECKED_CAST")
      val block = captured as Function1<Any?, Nothing>
      val changed = composer.f(block)
      var remembered = composer.M()
      // The wrapper is rebuilt only when f reports that block changed or M returns the a0.l_2.a
      // sentinel, as on the first pass; otherwise the earlier H.z_2 is reused, so its identity
      // stays stable.
      if (changed || remembered === a0.l_2.a) {
        remembered = H.z_2(block)
        composer.j0(remembered)
      }
      val state = remembered as H.z_2
      composer.q(false)
      state
    }
    4 -> {
      val composer = p2 as a0.p_2
      composer.Y(-1415685722)
      val onAction = captured as H.g0_2
      val changed = composer.f(onAction)
      var remembered = composer.M()
      // Same keyed reuse as case 3, keyed on onAction and producing an H.I_2.
      if (changed || remembered === a0.l_2.a) {
        remembered = H.I_2(onAction)
        composer.j0(remembered)
      }
      val state = remembered as H.I_2
      composer.q(false)
      state
    }
    5 -> {
      val updater = (p1 as z0_2).a
      val composer = p2 as a0.p_2
      val compositeKeyHash = a0.x_2.n(composer).hashCode()
      var modifier = captured as androidx.compose.ui.Modifier
      // m0.n.a is left as it is; any other modifier gets the current local map injected and is
      // passed through m0.a_2.c before use.
      if (modifier !== m0.n.a) {
        val localMap = composer.l()
        modifier = m0.a_2.c(composer, CompositionLocalMapInjectionElement(localMap).f(modifier))
      }
      updater.Z(509942095)
      a0.x_2.u(L0.j_2.c, updater, modifier)
      val setCompositeKeyHash = L0.j_2.i
      // a_2.w runs when S is set or when the value from M differs from the new hash, so an
      // unchanged hash on a later pass skips it.
      if (updater.S || updater.M() != compositeKeyHash) {
        a_2.w(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
      }
      updater.q(false)
      Unit
    }
    6 -> {
      val composer = p2 as a0.p_2
      val modifier = androidx.compose.foundation.layout.b_2.a.b()
      composer.Y(257530490)
      // Remembered with no key, so the same flow.collect.MutableInteractionSource is kept for as long as this call site stays in
      // the composition.
      var remembered = composer.M()
      if (remembered === a0.l_2.a) {
        remembered = flow.collect.MutableInteractionSource()
        composer.j0(remembered)
      }
      val interactionSource = remembered as flow.collect.MutableInteractionSource
      composer.q(false)
      // captured is used as the click callback, and the second D0.c_2.w argument is true only
      // below API 31.
      @Suppress("UNCHECKED_CAST")
      H.q_2.a(
          D0.c_2.w(
              androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, null,
                  captured as () -> Unit, 28),
              Build.VERSION.SDK_INT < 31, Jc.a_2.p),
          composer, 0)
      Unit
    }
    7 -> {
      val composer = p2 as a0.p_2
      composer.Y(465545146)
      val state = captured as Aa.BackNavigationState
      val changed = composer.f(state)
      var remembered = composer.M()
      // onBack is rebuilt only when state changes, so q4.r_2.a receives the same callback object
      // across passes.
      if (changed || remembered === a0.l_2.a) {
        remembered = Jc.r0_2(state, 1)
        composer.j0(remembered)
      }
      @Suppress("UNCHECKED_CAST")
      val onBack = remembered as () -> Unit
      composer.q(false)
      q4.r_2.a(false, onBack, composer, 0)
      // The group is keyed by the current value of state.e, so a change in that value gives the
      // content below a fresh group; the content is the function held in state.d, called with
      // composer and 0.
      composer.W(465555220, (state.e as State<*>).value)
      @Suppress("UNCHECKED_CAST")
      ((state.d as State<*>).value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
      composer.q(false)
      Unit
    }
    8 -> {
      val scope = p1 as androidx.compose.ui.layout.MeasureScope
      val measurable = p2 as androidx.compose.ui.layout.Measurable
      val constraints = (p3 as androidx.compose.ui.unit.Constraints).a
      // minSize packs two Ints into one Long: the upper 32 bits go through D0.c_2.r with j and h
      // of the constraints, and the lower 32 bits with i and g. For example, minSize = (120 shl
      // 32) or 48 yields 120 and 48 as the two inputs.
      val minSize = (captured as y0_2).f
      val placeable = measurable.V(androidx.compose.ui.unit.Constraints.a(constraints,
          D0.c_2.r((minSize shr 32).toInt(), androidx.compose.ui.unit.Constraints.j(constraints), androidx.compose.ui.unit.Constraints.h(constraints)), 0,
          D0.c_2.r((minSize and 0xffffffffL).toInt(), androidx.compose.ui.unit.Constraints.i(constraints), androidx.compose.ui.unit.Constraints.g(constraints)), 0, 10))
      scope.o0(placeable.b, placeable.c, Li.x_2.b, D_2(placeable, 11))
    }
    9 -> {
      val composer = p2 as a0.p_2
      composer.Y(1582736677)
      val density = composer.j(M0.s0_2.h) as androidx.compose.ui.unit.Density
      val fontFamilyResolver = composer.j(M0.s0_2.k) as a1.t_2
      val layoutDirection = composer.j(M0.s0_2.n) as androidx.compose.ui.unit.LayoutDirection
      val style = captured as androidx.compose.ui.text.TextStyle
      // The first cache step is keyed on style and layoutDirection, and the resolvedStyle it
      // produces is in turn a key of the typeface step, so a style change flows through both.
      val styleChanged = composer.f(style) or composer.f(layoutDirection)
      var resolved = composer.M()
      if (styleChanged || resolved === a0.l_2.a) {
        resolved = W0.F_2.h(style, layoutDirection)
        composer.j0(resolved)
      }
      val resolvedStyle = resolved as androidx.compose.ui.text.TextStyle
      val typefaceChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
      var typeface = composer.M()
      if (typefaceChanged || typeface === a0.l_2.a) {
        val spanStyle = resolvedStyle.a
        // Missing span fields fall back to a1.H_2.i for weight, 0 for style and 65535 for
        // synthesis before the resolver is called.
        val fontWeight = spanStyle.c ?: a1.H_2.i
        val fontStyle = spanStyle.d?.a ?: 0
        val fontSynthesis = spanStyle.e?.a ?: 65535
        typeface = (fontFamilyResolver as a1.v_2).b(spanStyle.f, fontWeight, fontStyle, fontSynthesis)
        composer.j0(typeface)
      }
      val result = typeface as W0_2<*>
      var cached = composer.M()
      // The holder has no key and is created once; later passes update it in place through the
      // check below.
      if (cached === a0.l_2.a) {
        val initialValue = result.value
        val initialState = y0_2()
        initialState.a = layoutDirection
        initialState.b = density
        initialState.c = fontFamilyResolver
        // It is seeded with the unresolved style, while later passes compare against
        // resolvedStyle, so when resolution yields a different object the check below also runs on
        // the first pass.
        initialState.d = style
        initialState.e = initialValue
        initialState.f = O.n0_2.b(style, density, fontFamilyResolver)
        cached = initialState
        composer.j0(cached)
      }
      val state = cached as y0_2
      val value = result.value
      // Recompute the cached size whenever any of its inputs changed.
      if (layoutDirection !== state.a || density != state.b || fontFamilyResolver != state.c ||
          resolvedStyle != state.d || value != state.e) {
        state.a = layoutDirection
        state.b = density
        state.c = fontFamilyResolver
        state.d = resolvedStyle
        state.e = value
        state.f = O.n0_2.b(resolvedStyle, density, fontFamilyResolver)
      }
      val stateChanged = composer.h(state)
      var measure = composer.M()
      // Because state is mutated in place rather than replaced, this case-8 lambda is normally
      // kept, and it still reads the fresh f at measure time.
      if (stateChanged || measure === a0.l_2.a) {
        measure = PaywallLambda(state, 8)
        composer.j0(measure)
      }
      @Suppress("UNCHECKED_CAST")
      val modifier = androidx.compose.ui.layout.a_2.b(m0.n.a,
          measure as Function3<Any?, Any?, Any?, Nothing>)
      composer.q(false)
      modifier
    }
    10 -> {
      val modifier = p1 as androidx.compose.ui.Modifier
      val composer = p2 as a0.p_2
      val action = captured as S.L_2
      composer.Y(1980580247)
      val density = composer.j(M0.s0_2.h) as androidx.compose.ui.unit.Density
      var remembered = composer.M()
      // cursorState starts at j1.l_2(0L) and is created only once; both callbacks below are built
      // around this same object.
      if (remembered === a0.l_2.a) {
        remembered = androidx.compose.runtime.d_2.j(j1.l_2(0L))
        composer.j0(remembered)
      }
      val cursorState = remembered as androidx.compose.runtime.MutableState<Any?>
      val actionChanged = composer.h(action)
      var rememberedAction = composer.M()
      // onAction is rebuilt when action changes and onUpdate when density changes; each key is
      // independent of the other.
      if (actionChanged || rememberedAction === a0.l_2.a) {
        rememberedAction = O.h_2(7, action, cursorState)
        composer.j0(rememberedAction)
      }
      val onAction = rememberedAction as Function0<*>
      val densityChanged = composer.f(density)
      var rememberedUpdate = composer.M()
      if (densityChanged || rememberedUpdate === a0.l_2.a) {
        rememberedUpdate = D0_2(density, cursorState, 2)
        composer.j0(rememberedUpdate)
      }
      val onUpdate = rememberedUpdate as Function1<*, *>
      S.D_2.a
      val result = m0.a_2.a(modifier, E_2(8, onAction, onUpdate))
      composer.q(false)
      result
    }
    11 -> {
      val composer = p2 as a0.p_2
      val dirty: Int = (p3 as Number).toInt()
      // The body is skipped through S only when bit 0x10 is set, bit 0x01 is clear and B returns
      // true. For example, dirty = 0x10 gives 16 and can skip, while 0x11 gives 17 and always runs
      // the body.
      if ((dirty and 0x11) == 16 && composer.B()) {
        composer.S()
      } else {
        // Passes the d field of the captured Nc.n as the first argument, with i1.k_2(3) as the
        // only non-default value among the others.
        d1_2.b((captured as Nc.n).d, null,
            0L,
            0L,
            null,
            0L,
            i1.k_2(3),
            0L,
            0, false, 0, 0, null, null, composer, 0, 0, 130558)
      }
      Unit
    }
    12 -> {
      val composer = p2 as a0.p_2
      val dirty: Int = (p3 as Number).toInt()
      // Same skip test as case 11.
      if ((dirty and 0x11) == 16 && composer.B()) {
        composer.S()
      } else {
        val error: PurchasesError = (captured as Sc.FailedPaywallState).a
        // The PurchasesError carried by captured is wrapped by Nc.b_2 before being passed to
        // Li.I_2.b.
        Li.I_2.b(Nc.b_2(error), composer, 0)
      }
      Unit
    }
    else -> {
      // In this case p1 is a nullable offering, p2 a nullable PaywallResult, and captured must be
      // the PaywallActivity.
      val offering = p1 as app.purchases2.U?
      val result = p2 as PaywallResult?
      val activity = captured as PaywallActivity
      if (result != null) {
        // -1 is Activity.RESULT_OK; when the result is null, no result is set here.
        activity.setResult(-1, PaywallActivity.E(result))
      } else {
        PaywallActivity.h
      }
      if (offering != null) {
        val intent: Intent = activity.intent
        // From API 34 the class-typed lookup through E1.d_2.c is used; below that, the untyped
        // getParcelableExtra plus a safe cast turns an extra of the wrong type into null.
        val args: PaywallActivityArgs? = if (Build.VERSION.SDK_INT >= 34) {
          E1.d_2.c(intent, "paywall_args", PaywallActivityArgs::class.java) as PaywallActivityArgs?
        } else {
          intent.getParcelableExtra<Parcelable>("paywall_args") as? PaywallActivityArgs
        }
        // Without stored args there is nothing to rebuild, so the activity finishes, just as it
        // does when offering is null.
        if (args == null) {
          activity.finish()
        } else {
          val context = OfferingSelection.IdAndPresentedOfferingContext(offering.a, null)
          // Every field of args is copied except the offering selection, which now names
          // offering.a with no presented-offering context.
          activity.g.a(PaywallActivityArgs(args.b, context, args.d, args.e, args.f, args.g, args.h, args.i))
        }
      } else {
        activity.finish()
      }
      Unit
    }
  }
}
