/*
 * Where media bytes are read from.
 */
package app.network

interface DataSource
