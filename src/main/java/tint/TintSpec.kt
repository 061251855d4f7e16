/*
 * How a component is tinted.
 */
package tint

interface TintSpec
