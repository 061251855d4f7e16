/*
 * Where a method channel call's answer goes; replies.ErrorReporter is the form that carries the
 * success and error answers.
 */
package channels

interface MethodResult
