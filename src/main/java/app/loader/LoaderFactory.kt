/*
 * Builds a model loader, with the registry for the loaders it builds on.
 */
package app.loader

interface LoaderFactory {
    fun build(registry: LoaderRegistry): ModelLoader
}
