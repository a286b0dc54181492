/*
 * Sets the Localizer field of a BlockRule instance through a static helper, the way a Dagger
 * members injector does.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import localization.Localizer;

import dagger.MembersInjector;

public abstract class BlockRuleMembersInjector implements MembersInjector {

   public static void injectDependency(
      BlockRule instance,
      Localizer dependency
   ) {
      instance.dependency = dependency;
   }
}
