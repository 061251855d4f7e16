/* Stand-in for Google UMP's FormError: the error a consent form failed with. */
package com.google.android.ump

class FormError
