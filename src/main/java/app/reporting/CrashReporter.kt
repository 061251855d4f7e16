/*
 * Reports crashes through its log sender.
 */
package app.reporting

import app.metadata.CrashLogSender

class CrashReporter(val sender: CrashLogSender)
