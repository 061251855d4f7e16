/*
 * Gathers what the hybrid host is told of an initialized Firebase app and completes the source
 * with it.
 */
package app.tasks

import app.appcore.AppInstance
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseAppInfoTask(
    val plugin: CorePlugin,
    val app: AppInstance,
    val source: TaskCompletionSource<InitializeAppResult>
) : Runnable {
    override fun run() {
        source.setResult(InitializeAppResult(app.name, app.options))
    }
}
