/*
 * Declares an empty final activity joining VallaVioActivity with the VallaVioScreen contract.
 */
package de.symetix.mappecc.client.android.feature.customer.invoice.prepaid;

import invoices.overview.VallaVioActivity;

import vallavio.VallaVioScreen;

public final class VallaVioPrepaidActivity extends VallaVioActivity implements VallaVioScreen {
}
