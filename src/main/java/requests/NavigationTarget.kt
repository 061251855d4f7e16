/* Where a navigation request leads. */
package requests

interface NavigationTarget
