/*
 * The model loader factories by the model and data classes they load between; build makes the
 * loader for a pair, or fails when none is registered.
 */
package app.loader

class LoaderRegistry(private val factories: Map<Pair<Class<*>, Class<*>>, LoaderFactory>) {
    fun build(modelClass: Class<*>, dataClass: Class<*>): ModelLoader {
        val factory = factories[modelClass to dataClass]
            ?: throw IllegalArgumentException("No model loader for ${modelClass.name} to ${dataClass.name}")
        return factory.build(this)
    }
}
