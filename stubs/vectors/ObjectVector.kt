/*
 * Stand-in for the UI runtime's growable vector of objects under a renamed package; it is the
 * vector of collection.ObjectVector, made with the capacity of the array given.
 */
package vectors

class ObjectVector(initial: Array<out Any?>) : collection.ObjectVector<Any?>(arrayOfNulls(initial.size))
