/*
 * The legacy control panel's animator of its extra controls.
 */
package legacycontrols;

import android.view.View;

import controls.ControlsAnimator;

public final class LegacyControlsAnimator extends ControlsAnimator {
    public LegacyControlsAnimator(View extraControls) {
        super(extraControls);
    }
}
