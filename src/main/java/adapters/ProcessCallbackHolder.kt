/*
 * Holds an ad's process callback.
 */
package adapters

class ProcessCallbackHolder(val callback: Any?)
