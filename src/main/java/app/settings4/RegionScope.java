package app.settings4;

import app.adapter.CoroutineLauncher;
/**
 * Region coverage: California only, the whole US, or all regions.
 */
public enum RegionScope {
    US_CA_ONLY,
    US,
    ALL;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = CoroutineLauncher.enumEntries(values());

}
