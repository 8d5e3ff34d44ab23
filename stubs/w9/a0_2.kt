// Firestore's query snapshot under its obfuscated name (the stand-in in com/google/firebase/firestore).
package w9

typealias a0_2 = com.google.firebase.firestore.QuerySnapshot
