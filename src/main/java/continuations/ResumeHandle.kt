/*
 * A suspended call's continuation, under the name the bound function references use.
 */
package continuations

typealias ResumeHandle = app.tasks.ResumeHandle
