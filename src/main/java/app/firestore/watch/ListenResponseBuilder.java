/*
 * Protobuf lite builder that hands the given message to the library's Builder constructor.
 */
package app.firestore.watch;

public final class ListenResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ListenResponseBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
