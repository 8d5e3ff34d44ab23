// Stand-in for a merged comparator (obfuscated, not public): kind 9 orders chat room summaries by
// their last activity, newest first, rooms without one last.
package cb

import com.renvotia.debtbuddyapp.model.ChatRoomSummary

class b_2(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        compareByDescending<ChatRoomSummary, java.util.Date?>(nullsFirst()) { it.lastMessageTime }.compare(first as ChatRoomSummary, second as ChatRoomSummary)
}
