/*
 * Stand-in for androidx.fragment's transition support (obfuscated name): a is the platform
 * implementation; e starts a delayed transition on a scene root.
 */
package androidx.fragment.app;

public final class p0_2 {
    public static final p0_2 a = new p0_2();

    private p0_2() {}

    public void e(android.view.ViewGroup sceneRoot, Object transition) {
        if (transition instanceof android.transition.Transition) {
            android.transition.TransitionManager.beginDelayedTransition(sceneRoot, (android.transition.Transition) transition);
        }
    }
}
