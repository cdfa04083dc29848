/*
 * A startup task that adds nothing to the SimpleTask behaviour it inherits.
 */
package app.startup.callbacks

import app.core.init.base.task.simple.impl.SimpleTask

class DefaultStartupTask : SimpleTask()
