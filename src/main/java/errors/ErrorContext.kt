/* The context that an error is reported in; its name is its toString. */
package errors

interface ErrorContext
