/* A lazy list's scroll state, under the name the customer center's list uses. */
package app.lists

typealias ListState = app.lazylist.ListState
