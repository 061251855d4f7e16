/* A descriptor whose names can't be decoded unambiguously. */
package ads.dispatch

import kotlinx.serialization.SerializationException

class DescriptorException(message: String) : SerializationException(message)
