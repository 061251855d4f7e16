/* The ktor client's engine configuration under another renamed name: the same as EngineSettings. */
package engine

typealias EngineConfig = EngineSettings
