/*
 * Protobuf lite builder that hands the given message to the library's Builder constructor.
 */
package app.firestore.watch;

public final class TargetChangeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public TargetChangeBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
