/*
 * ItemState is the name the video state gives the state a video's overrides are resolved in.
 */
package app.presentation

typealias ItemState = ResolveMode
