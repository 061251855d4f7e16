/* A component size that fits its content. */
package app.sizing

class FitMode
