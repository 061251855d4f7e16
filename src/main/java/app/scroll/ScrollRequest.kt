/*
 * A request to bring an area into view: the area as it is now, and the caller to resume once it
 * is in view.
 */
package app.scroll

import kotlin.coroutines.Continuation

class ScrollRequest(val currentBounds: () -> Any?, val continuation: Continuation<Unit>)
