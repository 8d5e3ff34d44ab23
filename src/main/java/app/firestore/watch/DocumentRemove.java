/*
 * Holds a protobuf lite message with a document name, a read timestamp and a list of removed
 * target ids, exposed through read-only getters. One default instance is built and registered when
 * the class loads. dynamicMethod answers the library's requests for initialization state, schema
 * field names, new instances, builders, the default instance and a lazily created shared parser.
 */
package app.firestore.watch;

import com.google.protobuf.Timestamp;
import enums.EnumOrdinals;

public final class DocumentRemove extends com.google.protobuf.GeneratedMessageLite {
  public static final int DOCUMENT_FIELD_NUMBER = 1;
  public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
  public static final int READ_TIME_FIELD_NUMBER = 4;
  private static final DocumentRemove DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;

  static {
    // Built and registered once at class load, so lookups by class and every getDefaultInstance
    // call get this same object.
    DocumentRemove instance = new DocumentRemove();
    DEFAULT_INSTANCE = instance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DocumentRemove.class, instance);
  }

  private int bitField0_;
  private String document_;
  private Timestamp readTime_;
  private com.google.protobuf.Internal.IntList removedTargetIds_;
  @SuppressWarnings("unused")
  private int removedTargetIdsMemoizedSerializedSize = -1;

  /**
   * Starting with an empty string and an empty list keeps getDocument and getRemovedTargetIdsList
   * from returning null.
   */
  public DocumentRemove() {
    document_ = "";
    removedTargetIds_ = emptyIntList();
  }

  public static DocumentRemove getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Performs the generated message operation selected by the given method code. */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (EnumOrdinals.ordinal(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {
            "bitField0_",
            "document_",
            "readTime_",
            "removedTargetIds_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new DocumentRemove();
      case 4:
        return new DocumentRemoveBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // The volatile field is read once into a local and then rechecked under the class lock, so
        // only one parser is ever stored and shared.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (DocumentRemove.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public String getDocument() { return document_; }
  public Timestamp getReadTime() {
    // A null field means no read time was set, and callers get the shared default Timestamp rather
    // than null.
    if (readTime_ == null) {
      return Timestamp.getDefaultInstance();
    }
    return readTime_;
  }
  public com.google.protobuf.Internal.IntList getRemovedTargetIdsList() { return removedTargetIds_; }
}
