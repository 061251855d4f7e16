/*
 * Makes a new data source for each read.
 */
package app.network

interface DataSourceProvider {
    fun createDataSource(): DataSource
}
