/*
 * A media period's details, as the queue tracker keeps them.
 */
package app.media

class PeriodInfo
