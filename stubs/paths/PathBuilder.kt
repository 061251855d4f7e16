/* Stand-in for the UI runtime's path builder under a renamed package. */
package paths

typealias PathBuilder = builders.PathNodeBuilder
