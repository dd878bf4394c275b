// Stand-in for the Firebase Firestore ktx extension (not served here): Firebase.firestore gives the
// in-process document store.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
