/* Settings of the request lifecycle plugin, which has none of its own. */
package httpplugins

class LifecycleConfig
