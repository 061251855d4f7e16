/*
 * A reference to an element that the platform helpers' subclasses match and resolve.
 */
package element

interface ElementRef
