/*
 * The request parameters of an ad load.
 */
package app.request

import app.adapter.RequestParams

class LoadParams : RequestParams()
