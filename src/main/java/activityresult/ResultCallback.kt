/*
 * Receives the result that a launched activity hands back.
 */
package activityresult

interface ResultCallback<O> {
    fun onActivityResult(o: O)
}
