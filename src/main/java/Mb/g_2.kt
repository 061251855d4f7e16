/* A paywall text's style. */
package Mb

interface g_2
