/* Handles the actions of a paywall component's clicks. */
package Zc

interface ComponentClickHandler
