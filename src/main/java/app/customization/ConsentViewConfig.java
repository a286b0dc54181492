/*
 * Immutable pairing of settings and a customization object with an enabled flag. Both references
 * are null-checked at construction, and the fields are read directly by callers.
 */
package app.customization;

import app.settings4.HorizontalAlignment;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import app.adapter.l0_2;

import kotlin.jvm.internal.Intrinsics;
public final class ConsentViewConfig {
    public static final HorizontalAlignment DEFAULT_ALIGNMENT = HorizontalAlignment.LEFT;
    public final UsercentricsSettings settings;
    public final l0_2 customization;
    /**
     * A primitive, so it needs no null check and defaults to nothing; callers must pass it
     * explicitly.
     */
    public final boolean isEnabled;

    public ConsentViewConfig(UsercentricsSettings settings, l0_2 customization, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(customization, "customization");
        this.settings = settings;
        this.customization = customization;
        this.isEnabled = isEnabled;
    }

}
