/* The ktor client's engine configuration under its renamed name. */
package engine

typealias EngineSettings = io.ktor.client.engine.HttpClientEngineConfig
