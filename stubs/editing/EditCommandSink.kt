// Stand-in for Compose's text input client under a project name (library internals): it receives
// edit commands.
package editing

fun interface EditCommandSink {
    fun accept(command: Any?)
}
