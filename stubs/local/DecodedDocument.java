// Stand-in for Firestore's decoded remote document (not served): the document with its key.
package local;

public final class DecodedDocument {
    public final Document document;

    public DecodedDocument(Object key, byte[] contents) {
        this.document = new Document(key, contents);
    }

    public static final class Document {
        public final Object key;
        public final byte[] contents;

        public Document(Object key, byte[] contents) {
            this.key = key;
            this.contents = contents;
        }
    }
}
