/* A paywall stack component's style, which its view is drawn from. */
package Dc

interface StackViewStyle
