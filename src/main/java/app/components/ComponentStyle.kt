/*
 * A paywall component's resolved style; packageOverride is the package the component buys in place
 * of the selected one.
 */
package app.components

import app.purchases2.PurchasePackage

class ComponentStyle(val packageOverride: PurchasePackage?)
