/*
 * The UI runtime's request waiting for a gesture to end, resumed through its continuation.
 */
package gestures

import coroutines.PendingContinuation

class PendingRequest(val continuation: PendingContinuation)
