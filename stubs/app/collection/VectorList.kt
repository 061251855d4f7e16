/* Stands in for the UI runtime's list view over a mutable vector. */
package app.collection

class VectorList(val vector: NodeVector)
