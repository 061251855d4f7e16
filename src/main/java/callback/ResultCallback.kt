/*
 * Receives the result that a launched activity hands back, in any form.
 */
package callback

typealias ResultCallback = activityresult.ResultCallback<Any?>
