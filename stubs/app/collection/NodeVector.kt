/* Stands in for the UI runtime's mutable vector under the app package: the same vector as vectors.ObjectVector. */
package app.collection

typealias NodeVector = vectors.ObjectVector
