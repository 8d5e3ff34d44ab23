// Stand-in for Firebase Firestore (not served here).
package com.google.firebase.firestore;

/**
 * Unlike Firestore's, this exception carries no error code.
 */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
