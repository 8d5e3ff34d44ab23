// Stand-ins for Compose's text input edit commands under project names (library internals): a
// would apply a command to the editing buffer, and here changes nothing; text.chars is a command's text.
package textinput

import com.google.android.material.datepicker.m_2
import editing.EditCommandSink

/**
 * Every a here leaves the buffer unchanged, unlike Compose's edit commands, whose applyTo edits
 * the editing buffer.
 */
interface EditCommand {
    fun a(buffer: m_2)
}

class CommandText(@JvmField val chars: String)

class CommitTextCommand(@JvmField val text: CommandText, @JvmField val newCursorPosition: Int) : EditCommand {
    override fun a(buffer: m_2) {}
}

class SetComposingTextCommand(@JvmField val text: CommandText, @JvmField val newCursorPosition: Int) : EditCommand {
    override fun a(buffer: m_2) {}
}

data class CursorEditCommand(val amount: Int) : EditCommand {
    override fun a(buffer: m_2) {}
}

data class RangeDeleteCommand(val before: Int, val after: Int) : EditCommand {
    override fun a(buffer: m_2) {}
}

data class CodePointDeleteCommand(val before: Int, val after: Int) : EditCommand {
    override fun a(buffer: m_2) {}
}

data class RegionEditCommand(val start: Int, val end: Int) : EditCommand {
    override fun a(buffer: m_2) {}
}

class FinishComposingTextCommand : EditCommand {
    override fun a(buffer: m_2) {}
}

class DeleteAllCommand : EditCommand {
    override fun a(buffer: m_2) {}
}

/** An input session: client receives its commands until released. */
class SessionHandle(@JvmField var client: EditCommandSink?) {
    @JvmField val released = ArrayList<EditCommandSink>()

    fun release(client: EditCommandSink) {
        released += client
    }
}

/** A text input service's view. */
class InputHost(@JvmField val view: android.view.View)
