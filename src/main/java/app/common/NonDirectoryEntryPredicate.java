/*
 * Kotlin one-argument function, shared through INSTANCE, that returns a boxed true for a ZipEntry
 * that is not a directory.
 */
package app.common;

import java.util.zip.ZipEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class NonDirectoryEntryPredicate extends Lambda implements Function1 {
    public static final NonDirectoryEntryPredicate INSTANCE = new NonDirectoryEntryPredicate();

    public NonDirectoryEntryPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ZipEntry entry = (ZipEntry) value;
        // A null entry throws instead of returning false.
        Intrinsics.checkNotNullParameter(entry, "it");
        return !entry.isDirectory();
    }
}
