/*
 * Thirteen plain outcome constants without data; ResultWrapper's LoginError and GenericError each
 * carry one as their type.
 */
package de.symetix.mappecc.client.common.domain.models.results;

/**
 * How a login or token call ended.
 */
public enum LoginResultState {
    SUCCESS,
    FAILURE,
    FORBIDDEN,
    RESPONSE_ERROR,
    MAINTENANCEMODE,
    NETWORKFAILURE,
    NETWORK_ERROR,
    PERFORM_INITIAL_LOGIN,
    AUTOMATIC_LOGIN_NOT_POSSIBLE,
    ICC_ID_SUCCESS,
    ISSUE_TOKEN_SUCCESS,
    ISSUE_TOKEN_FAILURE,
    UNKNOWN
}
