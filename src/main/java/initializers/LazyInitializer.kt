/*
 * Computes a coordinator's lazily built value; kind 21 is the font cache directory under the
 * app's cache directory, created on first use.
 */
package initializers

import android.content.Context
import app.purchases.PurchaseCoordinator
import java.io.File

class LazyInitializer(val coordinator: PurchaseCoordinator, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> File((coordinator.contextOrConfig as Context).cacheDir, "rc_paywall_fonts").apply { mkdirs() }
    }
}
