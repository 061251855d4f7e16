/* The UI runtime's vector of objects, as the scroll nodes name it. */
package app.collection

typealias ObjectVector = collection.ObjectVector<Any?>
