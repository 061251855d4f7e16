/*
 * The default start-up task: it keeps the application context and tells the caller it started.
 */
package app.startup

import android.content.Context

class DefaultStartupTask : StartupTask {
    var context: Context? = null
        private set

    fun start(context: Context, onStarted: Function0<*>) {
        this.context = context.applicationContext
        onStarted.invoke()
    }
}
