/*
 * An HTTP data source: its connect and read timeouts in milliseconds and the request properties it
 * sends.
 */
package app.network

import app.headers.RequestProperties

class DataSourceImpl(val connectTimeoutMillis: Int, val readTimeoutMillis: Int, val properties: RequestProperties) : DataSource
