/*
 * One dimension of a size: a number of pixels, or undefined.
 */
package sizing

interface FatalErrorReporter
