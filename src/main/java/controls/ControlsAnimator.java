/*
 * Shows and hides a control panel's extra controls: the expand animator fades them in, the
 * collapse animator fades them out.
 */
package controls;

import android.animation.ValueAnimator;
import android.view.View;

public class ControlsAnimator {
    public final ValueAnimator expandAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator collapseAnimator = ValueAnimator.ofFloat(1f, 0f);

    public ControlsAnimator(View extraControls) {
        ValueAnimator.AnimatorUpdateListener fade =
                animation -> extraControls.setAlpha((Float) animation.getAnimatedValue());
        expandAnimator.addUpdateListener(fade);
        collapseAnimator.addUpdateListener(fade);
    }

    public void cancelPendingAnimations() {
        expandAnimator.cancel();
        collapseAnimator.cancel();
    }
}
