// Stands in for the executors registrar of a service SDK (com.google.firebase.concurrent.ExecutorsRegistrar, fields as the code shrinker renamed them); not on the class path.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import l6.o_2;

/** The SDK's shared executors, each made on first use: a background, b lightweight, c blocking. */
public final class ExecutorsRegistrar {
    public static final o_2 a = new o_2(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final o_2 b = new o_2(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final o_2 c = new o_2(() -> Executors.newScheduledThreadPool(4));

    private ExecutorsRegistrar() {
    }
}
