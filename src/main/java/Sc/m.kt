/* A paywall screen's state, as its renderer is handed it. */
package Sc

interface m
