/*
 * What to do after a failed load: whether to retry it, and after how long.
 */
package errors

class LoadErrorAction(val retry: Boolean, val retryDelayMs: Long)
