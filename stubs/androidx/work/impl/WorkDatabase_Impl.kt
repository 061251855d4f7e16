/*
 * Stand-in for androidx WorkManager's generated implementation of its database.
 */
package androidx.work.impl

class WorkDatabase_Impl : WorkDatabase()
