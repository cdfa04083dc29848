/*
 * Starts config jobs on the IO dispatcher in the global scope, so they are tied to no screen;
 * callers get the Job to cancel or join.
 */
package app.core.ads.launcher

import app.ad.config2.ConfigFetchJob
import app.core.config.splash.jobs.ConfigRetryJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs a config job in the background.
fun launchJob(job: ConfigFetchJob): Job = GlobalScope.launch(Dispatchers.IO) { job.fetch() }

/**
 * Same as the overload above, for the retry job.
 */
fun launchJob(job: ConfigRetryJob): Job = GlobalScope.launch(Dispatchers.IO) { job.fetch() }
