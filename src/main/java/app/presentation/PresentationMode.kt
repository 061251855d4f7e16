/*
 * PresentationMode is the name the video state gives the window's width class.
 */
package app.presentation

typealias PresentationMode = ScreenCondition
