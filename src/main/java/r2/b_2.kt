/*
 * Serializer lookup for a class and its type arguments: g finds the serializers of the arguments,
 * and d builds the class's serializer from them, for the collection, map, pair, triple and array
 * types, or the class's own serializer otherwise.
 */
package r2

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

@OptIn(InternalSerializationApi::class)
object b_2 {
    /**
     * Resolves one serializer per type argument, in order. With failOnMissing, serializer throws
     * for an argument it can't serialize. Without it, the first such argument makes the whole
     * result null, because the return leaves g from inside map. For example, arguments [Int, Foo]
     * with nothing registered for Foo give null.
     */
    @JvmStatic
    fun g(module: SerializersModule, typeArguments: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? {
        val serializers = typeArguments.map {
            if (failOnMissing) module.serializer(it as KType) else module.serializerOrNull(it as KType) ?: return null
        }
        return serializers
    }

    /**
     * Reads the serializers by position: index 0 is the element or key, 1 the value, and 2 the
     * Triple's third part. The list must hold that many entries or indexing throws. For example,
     * Map with [S, I] gives MapSerializer(S, I).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(rootClass: KClass<*>, serializers: List<KSerializer<Any?>>, elementClass: () -> KClassifier?): KSerializer<Any>? =
        when (rootClass) {
            Collection::class, List::class, MutableList::class, ArrayList::class -> ListSerializer(serializers[0])
            HashSet::class, Set::class, MutableSet::class, LinkedHashSet::class -> SetSerializer(serializers[0])
            HashMap::class, Map::class, MutableMap::class, LinkedHashMap::class -> MapSerializer(serializers[0], serializers[1])
            Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
            Pair::class -> PairSerializer(serializers[0], serializers[1])
            Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
            // elementClass is only called for arrays, since ArraySerializer needs the element's
            // class at run time.
            Array::class -> ArraySerializer(elementClass() as KClass<Any>, serializers[0])
            else -> rootClass.serializerOrNull()
        } as KSerializer<Any>?
}
