/* A paywall's state as its component views read it. */
package Tc

interface g_2
