/* What to do with a purchase when posting its receipt failed, as the backend's callers name it. */
package app.backend

typealias ErrorHandlingBehavior = common.ErrorHandlingBehavior
