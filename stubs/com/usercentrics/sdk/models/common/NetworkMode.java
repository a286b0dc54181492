// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.models.common.NetworkMode), which no registry serves.
package com.usercentrics.sdk.models.common;

/**
 * Where the consent SDK would fetch its settings from.
 */
public enum NetworkMode {
    WORLD,
    EU
}
