/*
 * Provides the executor the transport runtime's work runs on: one background thread.
 */
package app.transport

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Provider

class DefaultExecutorFactory private constructor() : Provider<Executor> {
    override fun get(): Executor = Executors.newSingleThreadExecutor()

    companion object {
        @JvmField
        val INSTANCE = DefaultExecutorFactory()
    }
}
