/* Stand-in for Compose foundation's WindowInsets under its renamed name: composable code only hands it on. */
package H

interface g0_2
