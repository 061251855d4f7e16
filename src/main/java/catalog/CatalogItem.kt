/*
 * A product of the store's catalog.
 */
package catalog

interface CatalogItem
