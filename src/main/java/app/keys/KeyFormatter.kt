/*
 * KeyFormatter is the name the video state gives the locale formatter.
 */
package app.keys

typealias KeyFormatter = localization.LocaleFormatter
