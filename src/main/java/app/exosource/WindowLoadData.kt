/*
 * What a media load brought, under the name the window steps use.
 */
package app.exosource

typealias WindowLoadData = app.loading.LoadInfo
