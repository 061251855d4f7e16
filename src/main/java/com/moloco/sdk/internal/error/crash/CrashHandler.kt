/*
 * Reports crashes of the SDK as tracked events, with the event configuration its holder keeps.
 */
package com.moloco.sdk.internal.error.crash

import app.actions.TypedHolder

class CrashHandler(val eventConfigHolder: TypedHolder)
