/*
 * The metrics SDK's observer of the application's lifecycle.
 */
package com.moloco.sdk.acm.services

import androidx.lifecycle.l_2

class b_2 : l_2
