/*
 * The scope a lazy list's items are composed in.
 */
package app.lazylist

class ItemScope
