// Stand-ins for Play services' dynamite module version lookups (their internal, obfuscated forms),
// handed on to the public DynamiteModule of play-services-basement.
package r6

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

/** Reports a module's remote (a) and local (b) versions. */
interface c_2 {
    fun a(context: Context, moduleId: String?, forceStaging: Boolean): Int

    fun b(context: Context, moduleId: String): Int
}

object f_2 {
    /** The remote version of the module; Play services decides about staging itself. */
    @JvmStatic
    fun d(context: Context, moduleId: String?, forceStaging: Boolean): Int =
        DynamiteModule.getRemoteVersion(context, moduleId!!)

    @JvmStatic
    fun a(context: Context, moduleId: String): Int = DynamiteModule.getLocalVersion(context, moduleId)
}
