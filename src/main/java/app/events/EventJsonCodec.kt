/*
 * Holds one Json configuration that maps each concrete AppEvent subclass for polymorphic
 * serialization, and offers encode and decode lambdas over it. Every lambda goes through
 * AppEvent.serializer(), so encoded text carries a type discriminator that decoding reads to pick
 * the subclass.
 */
package app.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/** JSON encoding and decoding of app events. */
internal object EventJsonCodec {
  /** Registers every concrete app event for polymorphic (de)serialization and omits explicit nulls. */
  @OptIn(ExperimentalSerializationApi::class)
  val ConfigureJson: JsonBuilder.() -> Unit = {
    serializersModule =
        SerializersModule {
          // An event subclass left out of this block throws a SerializationException when it is
          // encoded or decoded.
          polymorphic(AppEvent::class) {
            subclass(EventPayload::class, EventPayload.serializer())
            subclass(PaywallsEvent::class, PaywallsEvent.serializer())
            subclass(PurchaseEvent::class, PurchaseEvent.serializer())
            subclass(RestoreEvent::class, RestoreEvent.serializer())
            subclass(EventCollection::class, EventCollection.serializer())
            subclass(WorkflowsEvent::class, WorkflowsEvent.serializer())
          }
        }
    explicitNulls = false
  }

  /**
   * This is built once when the object initializes, so every lambda below shares the same module.
   */
  val JSON: Json = Json(builderAction = ConfigureJson)

  val EncodeEventAlt: (AppEvent) -> String = { event ->
    JSON.encodeToString(AppEvent.serializer(), event)
  }

  val DecodeEventAlt: (String) -> AppEvent = { jsonString ->
    JSON.decodeFromString(AppEvent.serializer(), jsonString)
  }

  val EncodeEvent: (AppEvent) -> String = { event ->
    JSON.encodeToString(AppEvent.serializer(), event)
  }

  /**
   * Throws on malformed text or on a discriminator that names no registered subclass.
   */
  val DecodeEvent: (String) -> AppEvent = { jsonString ->
    JSON.decodeFromString(AppEvent.serializer(), jsonString)
  }
}
