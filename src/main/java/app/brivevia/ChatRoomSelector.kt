package app.brivevia

import androidx.compose.runtime.MutableState

/**
 * Callback that selects a chat room and switches to the chat screen.
 */
fun openChatRoom(
    selectedChatRoomId: MutableState<String?>,
    currentScreen: MutableState<String>
): (String) -> Unit = { chatRoomId ->
    selectedChatRoomId.value = chatRoomId
    currentScreen.value = "chat"
}
