/* A paywall text's layout state. */
package Mb

interface L_2
