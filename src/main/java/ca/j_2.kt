/*
 * Describes the values an encoder writes.
 */
package ca

interface j_2
