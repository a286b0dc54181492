/*
 * Assigns the Localizer that EditConsentItemModelView uses for the last-change date texts in its
 * consent rows.
 */
package de.symetix.mappecc.client.android.common.component.consent;

import localization.Localizer;

import dagger.MembersInjector;

public abstract class EditConsentItemModelViewInjector implements MembersInjector<EditConsentItemModelView> {
  public static void injectDateFormatter(
      EditConsentItemModelView instance, Localizer dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
