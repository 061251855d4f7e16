/* Stand-in for Ktor's HTTP client engine configuration under a renamed package. */
package engine

class EngineConfig
