/* A component's shadow under the name the panel's modifier lambda gives it. */
package styles

typealias Shadow = ShadowStyles
