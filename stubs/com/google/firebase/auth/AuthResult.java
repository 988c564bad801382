// Stand-in for the Firebase sign-in result (not served).
package com.google.firebase.auth;

public interface AuthResult {
}
