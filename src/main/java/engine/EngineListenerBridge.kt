/* Hands the events of an engine's components to the engine that owns them. */
package engine

class EngineListenerBridge(val engine: EngineCore)
