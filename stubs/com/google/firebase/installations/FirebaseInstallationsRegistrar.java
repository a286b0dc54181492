// Stands in for the installations registrar of a service SDK (com.google.firebase.installations.FirebaseInstallationsRegistrar, its factory as the code shrinker renamed it); not on the class path.
package com.google.firebase.installations;

import androidx.appcompat.widget.a4_2;

import f6.g_2;
import r6.c_2;

/** a(container) makes the installations service for the container's app. */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(a4_2 container) {
        return new c_2((g_2) container.a(g_2.class));
    }
}
