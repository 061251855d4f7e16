/* A component's border under the name the panel's modifier lambda gives it. */
package styles

typealias BorderStyle = BorderStyles
