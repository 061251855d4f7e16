/* The dispatcher privacy work runs on. */
package app.privacy

import kotlinx.coroutines.CoroutineDispatcher

class PrivacyDispatcher(val dispatcher: CoroutineDispatcher)
