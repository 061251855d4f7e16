/*
 * TrackerMapper is the name the video state gives the padding converter.
 */
package app.mappers

typealias TrackerMapper = converters.PaddingConverter
