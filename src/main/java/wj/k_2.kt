/* Gives the class of one of a type's arguments, when a serializer for an array needs its element class. */
package wj

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class k_2(val typeArguments: List<*>, val index: Int) : () -> KClassifier? {
    override fun invoke(): KClassifier? = (typeArguments[index] as KType).classifier
}
