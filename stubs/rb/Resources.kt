// Stand-ins for gRPC's shared-resource interface and thread-factory helper (their internal,
// obfuscated forms); threads come from Guava's ThreadFactoryBuilder.
package rb

import com.google.common.util.concurrent.ThreadFactoryBuilder
import java.util.concurrent.ThreadFactory

/** A resource that is created once (c) and closed when no longer used (i). */
interface a5_2 {
    fun c(): Any

    fun i(obj: Any)
}

object d1_2 {
    /** Daemon threads named from the format, numbered from 0. */
    @JvmStatic
    fun e(nameFormat: String): ThreadFactory =
        ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build()
}
