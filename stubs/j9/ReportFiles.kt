// Stand-ins for Crashlytics' report file helpers (obfuscated, not served): c_2.g lists files (none
// for null), a_2 holds the report store (b with its report folders e, f, g) and a deletes files.
package j9

import java.io.File

object c_2 {
    fun g(files: Array<File>?): Any? = files?.toList() ?: emptyList<File>()
}

class ReportStore(@JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?)

class a_2(@JvmField val b: ReportStore) {
    companion object {
        fun a(files: Any?) {
            @Suppress("UNCHECKED_CAST")
            for (file in files as List<File>) file.delete()
        }
    }
}
