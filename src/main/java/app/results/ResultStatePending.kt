/* A result that has not been asked for yet. */
package app.results

object ResultStatePending : ResultState
