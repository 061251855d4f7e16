/* Stand-in for the animation runtime's Transition under its renamed name: composable code only hands it on. */
package B

class D_2
