/*
 * Stand-in for androidx.fragment's transition support (obfuscated name): a is the platform
 * implementation; e starts a delayed transition on a scene root, and i does the same and gives the
 * transition back as its controller, or null when it is not a platform transition.
 */
package androidx.fragment.app;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class p0_2 {
    public static final p0_2 a = new p0_2();

    private p0_2() {}

    public void e(ViewGroup sceneRoot, Object transition) {
        if (transition instanceof Transition) {
            TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
        }
    }

    public Object i(ViewGroup container, Object transition) {
        e(container, transition);
        return transition instanceof Transition ? transition : null;
    }
}
