/*
 * Turns a model, such as a resource id, into data an image loader decodes.
 */
package app.loader

interface ModelLoader
