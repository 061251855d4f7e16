/*
 * ShapeMapper is the name the video state gives the shape conversions.
 */
package app.mappers

typealias ShapeMapper = resolve.ShapeConversions
