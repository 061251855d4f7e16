/*
 * The executors the crash reporter runs its work on.
 */
package crashes

import java.util.concurrent.Executor

class CrashExecutors(val background: Executor)
