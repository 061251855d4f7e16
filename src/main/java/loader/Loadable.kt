/*
 * A piece of media that a loader loads.
 */
package loader

interface Loadable
