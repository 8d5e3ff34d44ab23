/*
 * Defines a single message kind, TEXT, whose name is the value that gets stored.
 */
package com.renvotia.debtbuddyapp.model

/**
 * Kind of a chat message; stored by name in ChatMessage.messageType.
 */
enum class MessageType {
    TEXT
}
