/*
 * Where an extractor's tracks are sent; handed to the section readers when they are set up.
 */
package output

interface ExtractorOutputSink
