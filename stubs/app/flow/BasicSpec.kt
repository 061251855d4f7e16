/* Stand-in for the UI runtime's AnimationSpec under a renamed name: how a value animates. */
package app.flow

interface BasicSpec
