/*
 * Stores and reads two-person encrypted chats in Firestore, keeping rooms in one collection and
 * all messages in a flat second collection linked by a chatRoomId field. One user creates a room
 * with a generated connection code and salt, and a second user joins by entering that code. Every
 * message key is derived from those two room fields, so sending and reading both fetch the room
 * document first. Writes and one-shot queries are suspend functions that wrap failures in Result,
 * while messages and room lists are Flows driven by Firestore snapshot listeners.
 */
package chat.firebase

import app.chat.ChatFlowCollector
import com.renvotia.debtbuddyapp.model.ChatMessage
import com.renvotia.debtbuddyapp.model.ChatRoom
import com.renvotia.debtbuddyapp.model.ChatRoomSummary
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage
import com.renvotia.debtbuddyapp.model.MessageType
import com.renvotia.debtbuddyapp.security.ChatEncryptionManager
import com.renvotia.debtbuddyapp.security.EncryptedMessage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.tasks.await
import java.util.Date

/**
 * Holds no state of its own besides the injected Firestore, auth and encryption objects, so one
 * instance can serve any number of rooms.
 */
class ChatRepository(
    val firestore: FirebaseFirestore,
    val auth: FirebaseAuth,
    private val encryption: ChatEncryptionManager
) {
    companion object {
        private const val COLLECTION_CHAT_ROOMS = "chatRooms"
        private const val COLLECTION_MESSAGES = "messages"
        /**
         * Lifetime of a new room's connection code; createChatRoom turns it into an absolute
         * expiresAt of 5 × 60 × 1000 = 300000 ms after creation.
         */
        private const val CONNECTION_CODE_EXPIRY_MINUTES = 5
    }

    /**
     * Finds rooms whose expiresAt has passed and that no second user joined (user2Id still empty),
     * then marks them inactive in one batch instead of deleting them; a room that was joined is
     * never matched by this query.
     */
    suspend fun deleteExpiredChatRooms(): Result<Unit> {
        return try {
            val now = Date()
            val expiredChats = firestore.collection(COLLECTION_CHAT_ROOMS)
                .whereLessThan("expiresAt", now)
                .whereEqualTo("user2Id", "")
                .get()
                .await()

            firestore.runBatch { batch ->
                expiredChats.documents.forEach { doc ->
                    batch.update(doc.reference, "isActive", false)
                }
            }.await()

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns the current user's uid at once when one exists; the return inside also leaves the
     * whole function, so the one-second delay and the anonymous sign-in only run when nobody is
     * signed in.
     */
    suspend fun ensureAnonymousUser(): Result<String> {
        return try {
            auth.currentUser?.also {
                println("Debug: Bestehender Firebase User gefunden: ${it.uid}")
                return Result.success(it.uid)
            }

            delay(1000)

            val result = auth.signInAnonymously().await()
            // A sign-in result without a user is treated as an error and goes through the same
            // message mapping below.
            val uid = result.user?.uid ?: throw Exception("Keine User ID erhalten")
            println("Debug: Neue anonyme Authentifizierung erstellt: $uid")
            Result.success(uid)
        } catch (e: Exception) {
            println("Debug: Authentifizierungsfehler: ${e.message}")
            // Maps failures to user-facing messages by substring of the original message, checked
            // in order. The match is case-sensitive, so upper-case NETWORK_ERROR needs its own
            // branch apart from lower-case "network", and anything unmatched keeps the original
            // text after a generic prefix.
            when {
                e.message?.contains("Unknown calling package") == true ->
                    Result.failure(Exception("Google Play Services Authentifizierungsfehler. Bitte App neu starten."))
                e.message?.contains("network") == true ->
                    Result.failure(Exception("Netzwerkfehler. Bitte Internetverbindung prüfen."))
                e.message?.contains("NETWORK_ERROR") == true ->
                    Result.failure(Exception("Netzwerkfehler. Bitte Internetverbindung prüfen."))
                e.message?.contains("FirebaseApiNotAvailableException") == true ->
                    Result.failure(Exception("Firebase Services nicht verfügbar. Bitte versuchen Sie es später erneut."))
                else ->
                    Result.failure(Exception("Authentifizierung fehlgeschlagen: ${e.message}"))
            }
        }
    }

    suspend fun createChatRoom(userId: String): Result<ChatRoom> {
        return try {
            val connectionCode = encryption.generateConnectionCode()
            val salt = encryption.generateSalt()
            // For a room created at t ms, the code expires at t + 300000 ms; connectToChat refuses
            // it after that, and deleteExpiredChatRooms can deactivate it if nobody joined.
            val expiresAt = Date(System.currentTimeMillis() + (CONNECTION_CODE_EXPIRY_MINUTES * 60 * 1000))

            val chatRoom = ChatRoom(
                connectionCode = connectionCode,
                salt = salt,
                user1Id = userId,
                user2Id = "",
                isActive = true,
                expiresAt = expiresAt
            )

            // Creating the reference first yields the generated id before writing, so the stored
            // document carries its own id in the id field, which connectToChat later uses to
            // address the same document.
            val docRef = firestore.collection(COLLECTION_CHAT_ROOMS).document()
            val chatRoomWithId = chatRoom.copy(id = docRef.id)

            docRef.set(chatRoomWithId).await()

            println("Debug: ChatRoom erstellt - ID: ${chatRoomWithId.id}, Code: ${chatRoomWithId.connectionCode}")
            Result.success(chatRoomWithId)
        } catch (e: Exception) {
            println("Debug: Fehler beim Erstellen des ChatRooms: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Only the first document with a matching code is used. Checks run in a fixed order: expiry,
     * then membership, then capacity. So even a member who reuses an expired code is refused, a
     * returning member gets the room back unchanged without a write, and a third user is turned
     * away once user2Id is set.
     */
    suspend fun connectToChat(connectionCode: String, userId: String): Result<ChatRoom> {
        return try {
            val querySnapshot = firestore.collection(COLLECTION_CHAT_ROOMS)
                .whereEqualTo("connectionCode", connectionCode)
                .get()
                .await()

            println("Debug: Gefundene ChatRooms mit Code $connectionCode: ${querySnapshot.documents.size}")

            if (querySnapshot.isEmpty) {
                return Result.failure(Exception("Verbindungscode '$connectionCode' nicht gefunden"))
            }

            val chatRoom = querySnapshot.documents[0].toObject(ChatRoom::class.java)!!

            println("Debug: ChatRoom gefunden - ID: ${chatRoom.id}, user1Id: ${chatRoom.user1Id}, user2Id: ${chatRoom.user2Id}")

            val now = Date()
            // A room without expiresAt passes this check and never expires here.
            if (chatRoom.expiresAt?.let { now.after(it) } == true) {
                return Result.failure(Exception("Verbindungscode ist abgelaufen"))
            }
            if (chatRoom.user1Id == userId || chatRoom.user2Id == userId) {
                println("Debug: Nutzer ist bereits verbunden")
                return Result.success(chatRoom)
            }
            if (chatRoom.user2Id.isNotEmpty()) {
                return Result.failure(Exception("ChatRoom ist bereits voll (maximal 2 Nutzer)"))
            }

            val updatedChatRoom = chatRoom.copy(user2Id = userId, isActive = true)

            // Writes the full room object with the new user2Id and isActive true, not just the
            // changed fields.
            firestore.collection(COLLECTION_CHAT_ROOMS)
                .document(chatRoom.id)
                .set(updatedChatRoom)
                .await()

            println("Debug: Nutzer als user2Id hinzugefügt")
            Result.success(updatedChatRoom)
        } catch (e: Exception) {
            println("Debug: Fehler in connectToChat: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Reads the room on every send and derives the shared key from its connection code and salt;
     * decryptMessages derives the key from the same two fields, which lets the other member read
     * the text. A missing room yields a failure before anything is written.
     */
    suspend fun sendMessage(
        chatRoomId: String,
        senderId: String,
        content: String
    ): Result<Unit> {
        return try {
            val chatRoom = firestore.collection(COLLECTION_CHAT_ROOMS)
                .document(chatRoomId)
                .get()
                .await()
                .toObject(ChatRoom::class.java)
                ?: return Result.failure(Exception("ChatRoom nicht gefunden"))

            val sharedKey = encryption.generateSharedKey(chatRoom.connectionCode, chatRoom.salt)
            val encryptedMessage = encryption.encryptMessage(content, sharedKey)

            // Only ciphertext and IV are stored; messageType is saved as the enum name so
            // decryptMessages can restore it with valueOf.
            val message = ChatMessage(
                chatRoomId = chatRoomId,
                senderId = senderId,
                encryptedContent = encryptedMessage.data,
                iv = encryptedMessage.iv,
                timestamp = Date(),
                messageType = MessageType.TEXT.name
            )

            val messageDoc = firestore.collection(COLLECTION_MESSAGES).document()

            val messageWithId = message.copy(id = messageDoc.id)

            messageDoc.set(messageWithId).await()

            println("Debug: Nachricht gespeichert - ID: ${messageWithId.id}, ChatRoom: $chatRoomId")
            Result.success(Unit)
        } catch (e: Exception) {
            println("Debug: Fehler beim Senden der Nachricht: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Each snapshot emission carries the room's complete current message set, not a delta, so the
     * whole list is parsed and decrypted again on every change, with one extra room read per
     * emission inside decryptMessages. No sorting is applied here.
     */
    fun getChatMessages(chatRoomId: String, currentUserId: String): Flow<List<DecryptedChatMessage>> {
        println("Debug: getChatMessages aufgerufen für ChatRoom: $chatRoomId, User: $currentUserId")

        return try {
            val query = firestore.collection(COLLECTION_MESSAGES)
                .whereEqualTo("chatRoomId", chatRoomId)

            val snapshotFlow: Flow<QuerySnapshot> = query.snapshots()

            // Any upstream error is replaced by one empty list, after which the flow completes and
            // stops listening for further changes.
            snapshotFlow
                .map { snapshot ->
                    println("Debug: Snapshot erhalten mit ${snapshot.documents.size} Dokumenten für ChatRoom: $chatRoomId")

                    // Documents that fail to map, or whose chatRoomId differs from the requested
                    // room, are dropped without failing the whole emission.
                    val messages: List<ChatMessage> = snapshot.documents.mapNotNull { doc ->
                        try {
                            // The Firestore document id overrides any id value stored inside the
                            // document.
                            val chatMessage = doc.toObject(ChatMessage::class.java)?.copy(id = doc.id)
                            println("Debug: Nachricht geparst - ChatRoom: ${chatMessage?.chatRoomId}, Erwartet: $chatRoomId")

                            // Zusätzliche Validierung: ChatRoom-ID nochmals prüfen
                            if (chatMessage?.chatRoomId == chatRoomId) {
                                chatMessage
                            } else {
                                println("Debug: Nachricht ignoriert - falsche ChatRoom-ID")
                                null
                            }
                        } catch (e: Exception) {
                            println("Debug: Fehler beim Parsen der Nachricht: ${e.message}")
                            null
                        }
                    }

                    println("Debug: ${messages.size} Nachrichten erfolgreich geparst")

                    val decryptedMessages = decryptMessages(chatRoomId, messages, currentUserId)
                    println("Debug: ${decryptedMessages.size} Nachrichten entschlüsselt")
                    decryptedMessages
                }
                .catch { emit(emptyList()) }
        } catch (e: Exception) {
            println("Debug: Exception in getChatMessages: ${e.message}")
            e.printStackTrace()
            // Fallback used only when building the query throws; it emits a single empty list and
            // completes.
            kotlinx.coroutines.flow.flow { emit(emptyList<DecryptedChatMessage>()) }
        }
    }

    /**
     * The user's active rooms, newest first, as summaries (app.chat.ChatFlowCollector reads each
     * snapshot); a room without a name is called after its code.
     */
    fun getUserChatRooms(userId: String): Flow<List<ChatRoomSummary>> =
        firestore.collection(COLLECTION_CHAT_ROOMS).snapshots()
            .transform<QuerySnapshot, List<ChatRoomSummary>> { snapshot -> ChatFlowCollector(this, userId, 8).emit(snapshot) }
            .catch { error -> ChatErrorHandler(1, this, error) }

    /**
     * Updates only the name field, trimmed of surrounding whitespace, while the log shows the name
     * as passed in. A Firestore update on a missing document fails, and that failure is returned
     * here.
     */
    suspend fun renameChatRoom(chatRoomId: String, name: String): Result<Unit> {
        return try {
            firestore.collection(COLLECTION_CHAT_ROOMS)
                .document(chatRoomId)
                .update("name", name.trim())
                .await()

            println("Debug: Chat-Name aktualisiert - ID: $chatRoomId, Name: $name")
            Result.success(Unit)
        } catch (e: Exception) {
            println("Debug: Fehler beim Aktualisieren des Chat-Namens: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Messages are removed first. getOrThrow turns their failure into an exception caught below,
     * so the room document stays in place whenever message deletion fails.
     */
    suspend fun deleteChatRoom(chatRoomId: String): Result<Unit> {
        return try {
            deleteChatMessages(chatRoomId).getOrThrow()

            firestore.collection(COLLECTION_CHAT_ROOMS)
                .document(chatRoomId)
                .delete()
                .await()

            println("Debug: ChatRoom $chatRoomId komplett gelöscht")
            Result.success(Unit)
        } catch (e: Exception) {
            println("Debug: Fehler beim Löschen des ChatRooms $chatRoomId: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Collects every message of the room with one query and removes them in a single batch commit,
     * so either all matched documents are deleted or none. A room with no messages commits an
     * empty batch and still succeeds.
     */
    suspend fun deleteChatMessages(chatRoomId: String): Result<Unit> {
        return try {
            val messagesQuery = firestore.collection(COLLECTION_MESSAGES)
                .whereEqualTo("chatRoomId", chatRoomId)
                .get()
                .await()

            firestore.runBatch { batch ->
                messagesQuery.documents.forEach { doc ->
                    batch.delete(doc.reference)
                }
            }.await()

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Fetches the room to rebuild the shared key. It returns an empty list when the room is
     * missing or any read fails, so that whole emission shows no messages instead of ciphertext.
     */
    private suspend fun decryptMessages(
        chatRoomId: String,
        encryptedMessages: List<ChatMessage>,
        currentUserId: String
    ): List<DecryptedChatMessage> {
        return try {
            val chatRoom = firestore.collection(COLLECTION_CHAT_ROOMS)
                .document(chatRoomId)
                .get()
                .await()
                .toObject(ChatRoom::class.java)
                ?: return emptyList()
            val sharedKey = encryption.generateSharedKey(chatRoom.connectionCode, chatRoom.salt)

            // Messages that fail to decrypt are skipped
            val decryptedMessages = encryptedMessages.mapNotNull { message ->
                try {
                    val encryptedData = EncryptedMessage(
                        data = message.encryptedContent,
                        iv = message.iv
                    )

                    val decryptedContent = encryption.decryptMessage(encryptedData, sharedKey)

                    // A missing timestamp becomes the current time, and an unknown messageType
                    // name makes valueOf throw, so that message is skipped. isFromCurrentUser is a
                    // plain comparison of sender id and current user id.
                    DecryptedChatMessage(
                        id = message.id,
                        chatRoomId = message.chatRoomId,
                        senderId = message.senderId,
                        content = decryptedContent,
                        timestamp = message.timestamp ?: Date(),
                        messageType = MessageType.valueOf(message.messageType),
                        isFromCurrentUser = message.senderId == currentUserId
                    )
                } catch (e: Exception) {
                    null
                }
            }

            decryptedMessages
        } catch (e: Exception) {
            emptyList()
        }
    }
}
