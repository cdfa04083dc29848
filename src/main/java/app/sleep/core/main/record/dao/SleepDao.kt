/*
 * An empty class whose only member is the default constructor.
 */
package app.sleep.core.main.record.dao

class SleepDao
