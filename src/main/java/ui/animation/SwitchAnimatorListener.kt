/*
 * Routes each animator callback to behaviour chosen by kind, acting on one target object fixed at
 * construction. Kind 1 holds a weak reference to a view and switches it to a hardware layer for
 * the run of the animation. Other kinds reset fields on an ActionBarOverlayLayout or
 * HideBottomViewOnScrollBehavior, notify the callbacks held by a d_2, start another animator, or
 * change views when the animation ends. Each branch casts target to the type it expects, so a kind
 * paired with the wrong target throws ClassCastException when the callback fires. Kinds without a
 * branch fall through to the adapter's empty methods.
 */
package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import i4.u_2
import j4.d_2
import java.lang.ref.WeakReference
import t9.i_2
import te.s_2
import ve.f_2

// Animator listener whose behaviour is selected by [kind]; [target] is the object it acts on.
class SwitchAnimatorListener : AnimatorListenerAdapter {
    /**
     * Its type depends on kind; kind 1 needs a WeakReference to a View.
     */
    val target: Any
    val kind: Int

    /**
     * The caller must pair kind with a target of the type that kind's branches cast to.
     */
    constructor(target: Any, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * The view is held weakly so that this listener does not keep it from being garbage collected.
     */
    constructor(view: View) : super() {
        target = WeakReference(view)
        kind = 1
    }

    override fun onAnimationCancel(animation: Animator) {
        when (this.kind) {
            1 -> {
                // If the view has already been collected, get() returns null and nothing happens.
                val view = (this.target as WeakReference<*>).get() as View?
                if (view != null) {
                    // 0 is LAYER_TYPE_NONE, which drops the hardware layer set in
                    // onAnimationStart.
                    view.setLayerType(0, null)
                    return
                }
                return
            }
            4 -> {
                val actionBarOverlayLayout = this.target as ActionBarOverlayLayout
                // The same reset runs on cancel and on end, so the layout is cleared however the
                // animation stops.
                actionBarOverlayLayout.x = null
                actionBarOverlayLayout.l = false
                return
            }
            6 -> {
                super.onAnimationCancel(animation)
                // This removes every listener from the animator, this one included.
                animation.removeAllListeners()
                return
            }
            else -> {
                super.onAnimationCancel(animation)
                return
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (this.kind) {
            0 -> {
                (this.target as HideBottomViewOnScrollBehavior).h = null
                return
            }
            1 -> {
                val view2 = (this.target as WeakReference<*>).get() as View?
                if (view2 != null) {
                    view2.setLayerType(0, null)
                    return
                }
                return
            }
            2 -> {
                (this.target as u_2).m()
                // The listener detaches itself, so later runs of the same animator do not call m
                // again.
                animation.removeListener(this)
                return
            }
            3 -> {
                val drawable = this.target as d_2
                // The loop iterates over a snapshot, so changes made to drawable.f during it do
                // not affect the loop.
                val arrayList = ArrayList(drawable.f)
                var i = 0
                val size = arrayList.size
                while (i < size) {
                    val callback = arrayList[i]
                    i += 1
                    // Each callback's non-null b.p is applied in turn, so with several callbacks
                    // the last non-null tint wins.
                    val colorStateList = (callback as d9.a_2).b.p
                    if (colorStateList != null) {
                        drawable.setTintList(colorStateList)
                    }
                }
                return
            }
            4 -> {
                val actionBarOverlayLayout2 = this.target as ActionBarOverlayLayout
                actionBarOverlayLayout2.x = null
                actionBarOverlayLayout2.l = false
                return
            }
            5 -> {
                val controller = this.target as i_2
                // q runs first, then r_3 is started.
                controller.q()
                controller.r_3.start()
                return
            }
            6 -> {
                super.onAnimationEnd(animation)
                val view = (this.target as s_2).b
                if (view != null) {
                    // The view stays clickable only while it is not fully transparent; once faded
                    // to alpha 0 it no longer takes clicks.
                    view.setClickable(view.getAlpha() != 0.0f)
                    return
                }
                return
            }
            else -> {
                super.onAnimationEnd(animation)
                (this.target as f_2).h.d.visibility = 8
                return
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (this.kind) {
            1 -> {
                val view = (this.target as WeakReference<*>).get() as View?
                if (view != null) {
                    // 2 is LAYER_TYPE_HARDWARE, which stays set until onAnimationCancel or
                    // onAnimationEnd clears it.
                    view.setLayerType(2, null)
                    return
                }
                return
            }
            3 -> {
                val drawable = this.target as d_2
                val arrayList = ArrayList(drawable.f)
                var i = 0
                val size = arrayList.size
                while (i < size) {
                    val callback = arrayList[i]
                    i += 1
                    (callback as d9.a_2).a(drawable)
                }
                return
            }
            else -> {
                super.onAnimationStart(animation)
                return
            }
        }
    }
}
