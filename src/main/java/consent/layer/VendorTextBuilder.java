/*
 * Builds the text sections that describe one TCF vendor. The constructor wraps VendorProps into
 * CategoryData using flag A. It then calls buildSection six times, each with a heading string from
 * TCF2Settings and a list from the vendor, and passes retention values from vendor.u for two of
 * them. The max-age note is built separately from vendor.u. Any section whose text is blank stays
 * null, so readers of these fields must handle null.
 */
package consent.layer;

import kotlin.text.StringsKt;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.tcf.core.model.gvl.DataRetention;
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod;


import items.CategoryData;
import items.SectionText;
import items.TextSection;

import java.util.List;

import app.dispatch.ConsentCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import props.VendorProps;

import theme.ThemeColors;

public final class VendorTextBuilder {
    public final UsercentricsSettings settings;
    public final ThemeColors labels;
    public final CategoryData vendorSettings;
    public final TCFVendor vendor;
    public final TextSection purposes;
    public final TextSection specialPurposes;
    public final TextSection maxAgeNote;
    public final TextSection features;
    public final TextSection dataRetentionPurposes;
    public final TextSection legIntPurposes;
    public final TextSection specialFeatures;

    public VendorTextBuilder(VendorProps vendorProps,
                             UsercentricsSettings usercentricsSettings,
                             ThemeColors themeColors) {
        Intrinsics.checkNotNullParameter(vendorProps, "vendorProps");
        Intrinsics.checkNotNullParameter(usercentricsSettings, "settings");
        Intrinsics.checkNotNullParameter(themeColors, "labels");

        this.settings = usercentricsSettings;
        this.labels = themeColors;
        TCF2Settings tCF2Settings = usercentricsSettings.t;
        // Throws when settings.t is null. getTcfSettings repeats the same guard for the calls
        // below.
        if (tCF2Settings == null) {
            Intrinsics.checkNotNull(null);
        }
        boolean z = tCF2Settings.A;
        this.vendorSettings = new CategoryData(vendorProps, z);
        this.vendor = vendorProps.vendor;
        // vendor.u may be null. In that case the section gets a null retention period instead of
        // failing.
        this.purposes = buildSection(
                getTcfSettings().l,
                vendor.i,
                vendor.u != null ? vendor.u.b : null
        );
        this.specialPurposes = buildSection(
                getTcfSettings().B,
                vendor.v,
                null
        );
        Integer numValueOf = null;
        TextSection section1 = null;
        // maxAgeNote exists only when vendor.u and its a are both non-null. For example, a=30
        // gives the text "• 30" under heading C; otherwise the field is null.
        if (vendor.u != null) {
            numValueOf = vendor.u.a;
        }
        if (numValueOf != null) {
            SectionText sectionText = new SectionText("• " + numValueOf);
            String maxAgeNote = tCF2Settings.C;
            section1 = new TextSection(maxAgeNote, sectionText);
        }
        this.maxAgeNote = section1;
        this.features = buildSection(
                getTcfSettings().k,
                vendor.f,
                null
        );
        // This section and purposes are the only ones given retention data, taken from u.c here
        // and from u.b there.
        this.dataRetentionPurposes = buildSection(
                getTcfSettings().n,
                vendor.l,
                vendor.u != null ? vendor.u.c : null
        );
        this.legIntPurposes = buildSection(
                getTcfSettings().j,
                vendor.b,
                null
        );
        this.specialFeatures = buildSection(
                getTcfSettings().m,
                vendor.k,
                null
        );
    }

    /**
     * Formats list through CollectionsKt.joinToString with a newline separator, with ConsentCallback carrying the
     * retention period. When StringsKt.isBlank holds for the result, null is returned instead of a section.
     */
    public final TextSection buildSection(String str, List list, RetentionPeriod retentionPeriod) {
        // A limit of -1 means the list is never truncated, so "..." never appears. The prefix and
        // postfix are empty, and each element is turned into text by ConsentCallback. An empty
        // list gives "", which makes the result null.
        String stringV4 = CollectionsKt.joinToString((Iterable) list, "\n", "", "", -1, "...", new ConsentCallback(retentionPeriod, 6, this));
        TextSection section = null;
        // isBlank also treats whitespace-only text as blank, so such a list yields null too.
        if (!StringsKt.isBlank(stringV4)) {
            section = new TextSection(str, new SectionText(stringV4));
        }
        return section;
    }

    /**
     * Reads settings.t again on every call and throws if it is null.
     */
    public final TCF2Settings getTcfSettings() {
        TCF2Settings tCF2Settings = settings.t;
        if (tCF2Settings == null) {
            Intrinsics.checkNotNull(null);
        }
        return tCF2Settings;
    }

}
