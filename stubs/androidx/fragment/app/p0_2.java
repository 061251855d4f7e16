/*
 * Stand-in for androidx.fragment's transition support (obfuscated name): a is the platform
 * implementation. i starts the given transition on the container and gives it back as its
 * controller, or null when it is not a platform transition.
 */
package androidx.fragment.app;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class p0_2 {
    public static final p0_2 a = new p0_2();

    private p0_2() {}

    public Object i(ViewGroup container, Object transition) {
        if (!(transition instanceof Transition)) {
            return null;
        }
        TransitionManager.beginDelayedTransition(container, (Transition) transition);
        return transition;
    }
}
