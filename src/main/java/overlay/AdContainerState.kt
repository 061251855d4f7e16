/*
 * The state of an ad container, bound to the scope that it lives in.
 */
package overlay

import kotlinx.coroutines.CoroutineScope

class AdContainerState(val container: AdContainer, val scope: CoroutineScope)
