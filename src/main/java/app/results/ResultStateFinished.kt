/* A result that has arrived, with its value. */
package app.results

class ResultStateFinished(val value: Any?) : ResultState
