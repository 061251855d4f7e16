/* The paywall activity's callbacks by kind: the dispatcher whose kind 6 finishes the activity. */
package app.activity

typealias ActivityCallback = app.dispatch3.ActionDispatcher
