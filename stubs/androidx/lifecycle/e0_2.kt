/*
 * Stand-in for the lifecycle library's ViewModel under its renamed name: the base class of the
 * view models a factory creates.
 */
package androidx.lifecycle

abstract class e0_2
