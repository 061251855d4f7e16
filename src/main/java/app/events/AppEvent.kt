/*
 * Base of every event that the app encodes as JSON. It is open to polymorphic serialization, so
 * EventJsonCodec registers each concrete subclass and the encoded text carries a type
 * discriminator.
 */
package app.events

import kotlinx.serialization.Serializable

@Serializable
abstract class AppEvent
