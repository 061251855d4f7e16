/*
 * Makes the event store's database schema for the held Context; kind is the schema version.
 */
package app.schema

import app.context.ContextHolder

class SchemaFactory(val contextHolder: ContextHolder, val kind: Int)
