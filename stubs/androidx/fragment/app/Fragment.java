/*
 * Stand-in for androidx.fragment's Fragment: holds the callback for its shared-element enter
 * transition.
 */
package androidx.fragment.app;

public class Fragment {
    private Object enterTransitionCallback;

    public Object getEnterTransitionCallback() {
        return enterTransitionCallback;
    }

    public void setEnterTransitionCallback(Object callback) {
        enterTransitionCallback = callback;
    }
}
