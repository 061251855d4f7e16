/*
 * Stand-in for androidx.fragment's Fragment: holds its arguments and the callback for its
 * shared-element enter transition; once committed to a manager it is created, starts activities
 * for a result through its host and is handed their results.
 */
package androidx.fragment.app;

public class Fragment {
    private Object enterTransitionCallback;
    private android.os.Bundle arguments;
    private FragmentManager fragmentManager;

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

    void performCreate(FragmentManager manager) {
        fragmentManager = manager;
        onCreate(null);
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public final android.os.Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentActivity requireActivity() {
        return getParentFragmentManager().getHost();
    }

    public void startActivityForResult(android.content.Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }
}
