/*
 * Immutable bundle of everything a consent banner is built from: settings, a customization object,
 * a controller id, category and service lists, an expanded flag and legal-basis translations. The
 * constructor hands the settings to BaseTask, then rejects a null for each reference argument.
 * Every field is public and final, so callers read the values directly and nothing changes after
 * construction.
 */
package app.customization;

import app.base.BaseTask;
import app.settings4.HorizontalAlignment;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.util.List;

import app.adapter.l0_2;

import kotlin.jvm.internal.Intrinsics;
public final class ConsentBannerState extends BaseTask {
    public static final HorizontalAlignment DEFAULT_ALIGNMENT = HorizontalAlignment.LEFT;
    public final UsercentricsSettings settings;
    public final l0_2 customization;
    public final String controllerId;
    /**
     * Raw lists with no element type, kept as passed in, so later changes made to the caller's
     * list are visible through this field.
     */
    public final List categories;
    public final List services;
    public final boolean isExpanded;
    public final LegalBasisLocalization translations;

    public ConsentBannerState(UsercentricsSettings settings, l0_2 customization,
                              String controllerId, List categories, List services,
                              boolean isExpanded, LegalBasisLocalization translations) {
        // Java requires the superclass call to come first, so BaseTask receives the settings
        // before the null check below can reject them.
        super(settings);
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(customization, "customization");
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(translations, "translations");

        this.settings = settings;
        this.customization = customization;
        this.controllerId = controllerId;
        this.categories = categories;
        this.services = services;
        this.isExpanded = isExpanded;
        this.translations = translations;
    }
}
