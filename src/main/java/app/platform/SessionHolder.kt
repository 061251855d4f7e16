/* Holds the coroutine scope of one session; the session ends by cancelling it. */
package app.platform

import kotlinx.coroutines.CoroutineScope

class SessionHolder(val scope: CoroutineScope)
