/*
 * Mutable holder for a single MainTab value, held in a public field with no logic.
 */
package de.symetix.mappecc.client.android.common.base;

import navigation.MainTab;

public final class ConfigHolder {
    public MainTab config;
}
