/* The state of an HTTP client plugin. */
package ji

class X_2
