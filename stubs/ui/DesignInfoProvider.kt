/*
 * Stand-in for the constraint layout's provider of design-time information.
 */
package ui

interface DesignInfoProvider
