/* A paywall stack's style as its shadow reads it: the corner radius of its shape. */
package stacks

class StackStyle(val shape: Int)
