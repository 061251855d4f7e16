/* Stand-in for the UI runtime's size animation modifier node under a renamed package. */
package app.actions

class SizeAnimationNode
