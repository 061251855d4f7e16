/*
 * Sets one key on the crash reporter's core: kind 0 a custom key, kind 1 an internal key.
 */
package app.crashcore

class SetKeyTask(val core: CrashlyticsCore, val key: String, val value: String, val kind: Int) : Runnable {
    override fun run() {
        val keys = if (kind == 1) core.internalKeys else core.customKeys
        synchronized(keys) { keys[key] = value }
    }
}
