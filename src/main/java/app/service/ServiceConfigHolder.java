/*
 * Holds a ServiceConfig. The JSON serializer passed in is null-checked but not stored, and a null
 * config is accepted.
 */
package app.service;

import config.ServiceConfig;

import json.JsonSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceConfigHolder {
    public final ServiceConfig serviceConfig;

    public ServiceConfigHolder(ServiceConfig serviceConfig, JsonSerializer jsonSerializer) {
        Intrinsics.checkNotNullParameter(jsonSerializer, "json");
        this.serviceConfig = serviceConfig;
    }
}
