package com.google.firebase.datatransport;

/**
 * Stands in for firebase-datatransport's TransportRegistrar, whose component factories (a, b, c)
 * make a TransportFactory. The transport runtime is not part of this build, so they refuse.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(Object container) {
        // All three factories throw, where the library's factories return a TransportFactory.
        throw new UnsupportedOperationException("firebase-datatransport is not present");
    }

    public static Object b(Object container) {
        throw new UnsupportedOperationException("firebase-datatransport is not present");
    }

    public static Object c(Object container) {
        throw new UnsupportedOperationException("firebase-datatransport is not present");
    }
}
