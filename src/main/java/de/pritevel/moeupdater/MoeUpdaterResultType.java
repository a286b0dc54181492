/*
 * The three possible outcomes of an update attempt.
 */
package de.pritevel.moeupdater;

public enum MoeUpdaterResultType {
    UPDATE, NO_UPDATE, FAILURE
}
