/*
 * Where a pending web billing request gets its response from.
 */
package app.flow

interface ResponseSource
