/* A tracker's main-thread executor, named after the tracker: its log posts view work to the main thread. */
package app.logging

typealias TaggedLogger = visibility.UiExecutor
