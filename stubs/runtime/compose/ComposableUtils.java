/* Stand-in for the UI runtime's remembered composable lambda: rememberLambda keeps one lambda per call site in the composer's slot, and updates its block on later passes. */
package runtime.compose;

import androidx.compose.runtime.Composer;
import app.compose.ComposableBlock;

public final class ComposableUtils {
    private ComposableUtils() {
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new ComposableBlock(key, block, true);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableBlock) remembered).update(block);
        }
        return (ComposableBlock) remembered;
    }
}
