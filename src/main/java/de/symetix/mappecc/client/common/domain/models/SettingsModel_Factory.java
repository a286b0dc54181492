/*
 * Dagger provider for SettingsModel. create() returns one shared factory, while get() and
 * newInstance() build a new model on every call.
 */
package de.symetix.mappecc.client.common.domain.models;

import dagger.internal.Factory;

/**
 * Dagger factory of SettingsModel: a new model on each get().
 */
public final class SettingsModel_Factory implements Factory<SettingsModel> {

    private static final SettingsModel_Factory INSTANCE = new SettingsModel_Factory();

    public static SettingsModel_Factory create() {
        return INSTANCE;
    }

    public static SettingsModel newInstance() {
        return new SettingsModel();
    }

    @Override
    public SettingsModel get() {
        return newInstance();
    }
}
