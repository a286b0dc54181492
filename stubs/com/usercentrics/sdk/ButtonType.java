// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.ButtonType), which no registry serves.
package com.usercentrics.sdk;

/**
 * The buttons the consent banner can show.
 */
public enum ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    SAVE
}
