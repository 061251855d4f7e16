/* An offering, under the name the paywall helpers use. */
package jb

typealias U = app.purchases2.Offering
