/*
 * The kinds of package under their readable name: the same enum as e0_2.
 */
package app.purchases2

typealias PackageType = e0_2
