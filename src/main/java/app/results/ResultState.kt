/* Where an asynchronous result stands: pending, loading, or finished with its value. */
package app.results

sealed interface ResultState
