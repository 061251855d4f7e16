/*
 * Sets up what a source handle is opened with.
 */
package provider

interface Initializer
