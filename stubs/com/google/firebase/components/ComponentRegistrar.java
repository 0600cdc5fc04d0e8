package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrar: lists the components a library contributes. */
public interface ComponentRegistrar {
    List getComponents();
}
