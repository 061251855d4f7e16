/*
 * Stand-in for the UI runtime's font family resolver: the resource loader that loads fonts and the
 * settings it loads them with.
 */
package font

class ViewAdapterLoader(val loader: Any?, val config: FontLoaderConfig)
