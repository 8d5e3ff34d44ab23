// Stand-in for Crashlytics' settings fetcher (obfuscated, not served): c.a is its executor, fetch
// reads the settings (none here: no server is reached).
package e9

import java.util.concurrent.ExecutorService

class Worker(@JvmField val a: ExecutorService)

class d_2(@JvmField val c: Worker, @JvmField val fetch: () -> Any?)
