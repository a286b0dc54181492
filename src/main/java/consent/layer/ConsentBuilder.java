/*
 * Keeps the consent settings, TCF data, customization, categories and services, and turns lists of
 * CategoryData into UI sections. The constructor reads TCF2Settings from settings.t and derives
 * vendorsHidden and isIabEnabled from it, so settings.t must be non-null. buildServiceSection
 * keeps the non-purpose entries of two lists as service links. buildLegalBasisSection keeps the
 * purpose entries whose key is in a given list and makes each one a consent toggle.
 */
package consent.layer;

import androidx.lifecycle.a1_2;

import app.adapter.CustomizationSettings;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import items.CategoryData;
import items.ConsentEntry;
import items.PurposeConsent;
import items.ServiceGroup;
import items.ServiceLabel;
import items.ServiceLink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import props.CategoryTitle;

import style.Alignment;

public final class ConsentBuilder {
    public static final Alignment defaultAlignment = Alignment.LEFT;

    public static final ConsentBuilderCompanion Companion = new ConsentBuilderCompanion(0);

    public final List categories;
    public final CustomizationSettings customization;
    public final boolean isIabEnabled;
    /**
     * LazyKt.lazy defers the initializer until the value is first read. The constructor assigns
     * this field last, after every other field is set.
     */
    public final Lazy lazyLegalBasis;
    public final List services;
    public final UsercentricsSettings settings;
    public final TCFData tcfData;
    public final boolean vendorsHidden;

    public ConsentBuilder(
        UsercentricsSettings settings,
        TCFData tcfData,
        CustomizationSettings customization,
        List categories,
        List services
    ) {
        // tcfData is the only argument left unchecked, so it may be null.
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(customization, "customization");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(services, "services");
        this.settings = settings;
        this.tcfData = tcfData;
        this.customization = customization;
        this.categories = categories;
        this.services = services;
        TCF2Settings tCF2Settings = settings.t;
        // Throws if settings.t is null. That stops the constructor before either flag is derived.
        Intrinsics.checkNotNull(tCF2Settings);
        // vendorsHidden is the negation of y: y true gives false.
        this.vendorsHidden = !tCF2Settings.y;
        this.isIabEnabled = tCF2Settings.A;
        this.lazyLegalBasis = LazyKt.lazy(new a1_2(9, this));
    }

    /**
     * Turns the list that CollectionsKt.plus builds from both inputs into links, dropping every purpose entry.
     * Empty or all-purpose input gives a group with no links.
     */
    public final ServiceGroup buildServiceSection(String str, ArrayList arrayList, ArrayList arrayList2) {
        // CollectionsKt.plus puts arrayList2 first and then arrayList. For example, arrayList2=[A]
        // and arrayList=[B] give [A, B], and the links keep that order.
        ArrayList listX = (ArrayList) CollectionsKt.plus((java.util.Collection) arrayList2, (Iterable) arrayList);
        ArrayList arrayList3 = new ArrayList();
        Iterator it = listX.iterator();
        while (it.hasNext()) {
            CategoryData categoryData = (CategoryData) it.next();
            if (categoryData.isPurpose) {
                continue;
            }
            // settings.t is read again on each pass. If it became null between calls, the check
            // would throw here.
            TCF2Settings tCF2Settings = this.settings.t;
            Intrinsics.checkNotNull(tCF2Settings);
            // When U is set, each link gets a label with two empty strings and the category's
            // detail; otherwise the label is null.
            ServiceLabel serviceLabel = tCF2Settings.U ? new ServiceLabel("", "", categoryData.detail) : null;
            arrayList3.add(new ServiceLink(categoryData, serviceLabel, null));
        }
        return new ServiceGroup(str, arrayList3, null);
    }

    /**
     * Works in two passes. The first pass keeps entries that are purposes and whose key occurs in
     * list, so a listed key on a non-purpose entry is dropped. The second pass wraps each kept
     * entry as a ConsentEntry keyed by its id, with a "consent" toggle that has no label, a false
     * flag and the entry's current consent value. If nothing matches, the result still holds an
     * empty entry list.
     */
    public final CategoryData buildLegalBasisSection(
        CategoryTitle categoryTitle,
        List list,
        ArrayList arrayList
    ) {
        ArrayList listE = new ArrayList();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            CategoryData categoryData = (CategoryData) next;
            if (categoryData.isPurpose && list.contains(categoryData.key)) {
                listE.add(next);
            }
        }
        // listE is a Collection, so its size pre-sizes the list; the default of 10 is not used.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listE, 10));
        Iterator iterator2 = listE.iterator();
        while (iterator2.hasNext()) {
            CategoryData categoryData = (CategoryData) iterator2.next();
            String str3 = categoryData.id;
            arrayList2.add(new ConsentEntry(str3, new PurposeConsent("consent", null, false, categoryData.consent)));
        }
        boolean z2 = this.vendorsHidden;
        return new CategoryData(categoryTitle, z2, arrayList2);
    }
}
