/*
 * Stand-in for androidx.fragment's Fragment: holds its arguments and the callback for its
 * shared-element enter transition.
 */
package androidx.fragment.app;

public class Fragment {
    private Object enterTransitionCallback;
    private android.os.Bundle arguments;

    public android.os.Bundle getArguments() {
        return arguments;
    }

    public void setArguments(android.os.Bundle arguments) {
        this.arguments = arguments;
    }

    public Object getEnterTransitionCallback() {
        return enterTransitionCallback;
    }

    public void setEnterTransitionCallback(Object callback) {
        enterTransitionCallback = callback;
    }
}
