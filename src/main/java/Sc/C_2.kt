/* A paywall's view model as its views read it. */
package Sc

interface C_2
