/* A paywall stack's shadow, handed on to its view. */
package app.geometry

interface StackShadow
