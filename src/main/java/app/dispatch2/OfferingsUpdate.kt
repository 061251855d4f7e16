/*
 * Offerings freshly answered by the backend.
 */
package app.dispatch2

import app.purchases2.Offerings

class OfferingsUpdate(val offerings: Offerings)
