// Stand-in for the Firebase user (not served): an anonymous user known by its id.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String cm() {
        return uid;
    }
}
