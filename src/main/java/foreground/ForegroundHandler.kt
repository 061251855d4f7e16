/*
 * Runs the app's own work when the app starts, on its executor.
 */
package foreground

import com.google.android.gms.internal.ads.a3_2

class ForegroundHandler(val executor: a3_2, val onAppStart: () -> Unit)
