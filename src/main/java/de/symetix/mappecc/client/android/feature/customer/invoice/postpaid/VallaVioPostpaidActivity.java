/*
 * Declares an empty final activity joining VallaVioActivity with the InvoiceOverviewView contract.
 */
package de.symetix.mappecc.client.android.feature.customer.invoice.postpaid;

import invoices.overview.VallaVioActivity;

import invoice.InvoiceOverviewView;

public final class VallaVioPostpaidActivity extends VallaVioActivity implements InvoiceOverviewView {
}
