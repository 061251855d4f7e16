/*
 * The view group an ad is shown in, with the coroutine scope of its lifetime.
 */
package overlay

import kotlinx.coroutines.CoroutineScope

class AdContainer(val scope: CoroutineScope)
