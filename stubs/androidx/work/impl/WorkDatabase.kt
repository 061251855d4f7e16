/*
 * Stand-in for androidx WorkManager's database of work items.
 */
package androidx.work.impl

open class WorkDatabase
