/*
 * Protobuf-lite builder whose starting message is the one passed to the super constructor.
 */
package app.firestore.watch;

public final class DocumentRemoveBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public DocumentRemoveBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
