/*
 * Runs background tasks on its dispatcher.
 */
package app.executor

import java.util.concurrent.Executor

class TaskExecutor(val dispatcher: Executor)
