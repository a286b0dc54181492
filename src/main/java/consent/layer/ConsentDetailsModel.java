/*
 * Holds the inputs of the consent details layer and passes the Usercentrics settings on to
 * BaseTask. The constructor checks the required arguments and derives vendorsHidden and
 * isIabEnabled from settings.t. buildPurposeConsents turns a category's consent and
 * legitimate-interest flags into up to two toggles, labelled from TCF2Settings.
 */
package consent.layer;

import app.adapter.CustomizationSettings;

import base.BaseTask;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import items.CategoryData;
import items.PurposeConsent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColors;

public final class ConsentDetailsModel extends BaseTask {
    public final List adTechProviders;
    public final String controllerId;
    public final ThemeColors labels;
    public final LegalBasisLocalization legalBasisLocalization;
    public final CustomizationSettings customization;
    public final List categories;
    public final boolean isIabEnabled;
    public final List services;
    public final UsercentricsSettings settings;
    public final TCFData tcfData;
    public final boolean vendorsHidden;

    public ConsentDetailsModel(ThemeColors themeColors,
                               CustomizationSettings settings,
                               TCFData tcfData,
                               UsercentricsSettings usercentricsSettings,
                               LegalBasisLocalization legalBasisLocalization,
                               String controllerId,
                               List categories,
                               List services,
                               List adTechProviders) {
        // Java requires super to run first, so BaseTask receives the settings before the null
        // checks below run.
        super(usercentricsSettings);
        // The failure messages name each argument's role rather than its Java parameter:
        // usercentricsSettings is reported as "settings" and settings as "customization".
        Intrinsics.checkNotNullParameter(usercentricsSettings, "settings");
        Intrinsics.checkNotNullParameter(settings, "customization");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(themeColors, "labels");
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(adTechProviders, "adTechProviders");

        this.settings = usercentricsSettings;
        this.tcfData = tcfData;
        this.legalBasisLocalization = legalBasisLocalization;
        this.customization = settings;
        this.categories = categories;
        this.services = services;
        this.labels = themeColors;
        this.controllerId = controllerId;
        this.adTechProviders = adTechProviders;
        final TCF2Settings tCF2Settings = usercentricsSettings.t;
        // If tCF2Settings is null, checkNotNull(null) throws, so the field reads below never
        // dereference null.
        if (tCF2Settings == null) {
            Intrinsics.checkNotNull(null);
        }
        // This negates z, whereas ConsentBuilder negates y, so the two classes derive
        // vendorsHidden from different settings.
        this.vendorsHidden = !tCF2Settings.z;
        this.isIabEnabled = tCF2Settings.A;
    }

    /**
     * Adds the consent toggle first and the legitimate-interest toggle second. A category with
     * both flags gives two entries, and one with neither gives an empty list. Each label comes
     * from TCF2Settings o or p, and each toggle's value comes from the matching category field.
     */
    public final ArrayList buildPurposeConsents(CategoryData categoryData) {
        ArrayList arrayList = new ArrayList();
        UsercentricsSettings usercentricsSettings = this.settings;
        if (categoryData.hasConsent) {
            final TCF2Settings tCF2Settings = usercentricsSettings.t;
            // This null guard is repeated in each branch because settings.t is read again inside
            // the branch.
            if (tCF2Settings == null) {
                Intrinsics.checkNotNull(null);
            }
            String str = tCF2Settings.o;
            boolean z = categoryData.consent;
            arrayList.add(new PurposeConsent("consent", str, false, z));
        }
        if (categoryData.hasLegitimateInterest) {
            final TCF2Settings tCF2Settings = usercentricsSettings.t;
            if (tCF2Settings == null) {
                Intrinsics.checkNotNull(null);
            }
            String str2 = tCF2Settings.p;
            boolean z2 = categoryData.legitimateInterest;
            arrayList.add(new PurposeConsent("legitimateInterest", str2, false, z2));
        }
        return arrayList;
    }

}
