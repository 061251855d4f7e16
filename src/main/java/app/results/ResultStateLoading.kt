/* A result that is being loaded. */
package app.results

object ResultStateLoading : ResultState
