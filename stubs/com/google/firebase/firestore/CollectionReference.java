// Stand-in for Firebase Firestore (not served here).
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.ArrayList;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>());
    }

    /** A reference with a new random id; nothing is stored until it is written. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        return document(id.toString());
    }

    /**
     * Any id is accepted here, while Firestore throws for a null id or one that does not form a
     * document path.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(firestore, path, id);
    }
}
