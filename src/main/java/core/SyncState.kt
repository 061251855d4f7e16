/*
 * Whether the purchases orchestrator is syncing purchases with the backend.
 */
package core

enum class SyncState { NONE, SYNCING }
