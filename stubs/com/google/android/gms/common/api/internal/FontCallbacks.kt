// Stand-ins for core's font request callbacks (obfuscated here under a Play services package, not
// public): f0_2 runs them on a handler's executor, b0_2 reports a failed request's status to the
// callback (kind 2).
package com.google.android.gms.common.api.internal

import java.util.concurrent.Executor

class f0_2(private val executor: Executor) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}

class b0_2(val callback: Any?, val status: Int, val kind: Int) : Runnable {
    override fun run() {
        (callback as e6.i).failures += status
    }
}
