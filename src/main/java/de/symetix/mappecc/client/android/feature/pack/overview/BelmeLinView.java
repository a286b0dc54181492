package de.symetix.mappecc.client.android.feature.pack.overview;

/**
 * View side of the pack overview screen, implemented by BelmeLinFragment. The presenter casts it to the fragment for every call.
 */
public interface BelmeLinView extends de.symetix.mappecc.client.android.common.base.BaseView2 {
}
