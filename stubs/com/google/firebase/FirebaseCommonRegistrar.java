package com.google.firebase;

/** Stand-in for Firebase's FirebaseCommonRegistrar: a(String) = safeValue for the user agent. */
public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
