/*
 * Empty class whose public constructor ignores its int argument.
 */
package app.peldevik;

public final class PeldeVikCompanion {
    public PeldeVikCompanion(int i) {
        this();
    }

    private PeldeVikCompanion() {
    }
}
