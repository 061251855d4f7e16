/* The suspended caller that a deferred task resumes once its work is done. */
package app.tasks

typealias ResumeHandle = kotlin.coroutines.Continuation<Unit>
