/*
 * A catalog product that carries its own identifier.
 */
package catalog

interface IdentifiedItem : CatalogItem {
    val identifier: String
}
