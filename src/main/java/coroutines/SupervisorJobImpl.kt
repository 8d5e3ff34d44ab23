@file:OptIn(InternalCoroutinesApi::class)

package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** A supervisor job: a failing child does not cancel it or its other children. */
class SupervisorJobImpl(parent: Job?) : CompletableJob by SupervisorJob(parent)
