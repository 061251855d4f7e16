/* The diagnostics events that a failed diagnostics sync tracks. */
package events

enum class DiagnosticsEvent { MAX_DIAGNOSTICS_SYNC_RETRIES_REACHED, CLEARING_DIAGNOSTICS_AFTER_FAILED_SYNC }
