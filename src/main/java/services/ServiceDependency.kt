/*
 * What a context-bound service needs besides its context.
 */
package services

interface ServiceDependency
