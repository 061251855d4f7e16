/* Where a backend response was read from, as the response handler is told it. */
package app.source

interface DataSource
