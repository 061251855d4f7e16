/*
 * Thrown by a hand-written serializer when the format reports an element index that the
 * descriptor does not have.
 */
package Bj

import kotlinx.serialization.SerializationException

class u_2(index: Int) : SerializationException("An unknown field for index $index")
