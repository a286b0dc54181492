/*
 * Switch-based Dagger factory for the three ApiModule storage bindings. Id 0 yields primary
 * storage, 1 secondary, and any other id, for example 2 or -1, the environment; a null static
 * field throws NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantsFactory implements Factory<Object> {
  public final int switchingId;

  public final ApiModule module;

  public ConstantsFactory(ApiModule module, int switchingId) {
    this.switchingId = switchingId;
    this.module = module;
  }

  @Override
  public Object get() {
    switch(switchingId) {
      case 0: return Preconditions.checkNotNullFromProvides(module.providePrimaryStorage());
      case 1: return Preconditions.checkNotNullFromProvides(module.provideSecondaryStorage());
      default: return Preconditions.checkNotNullFromProvides(module.provideTertiaryStorage());
    }
  }
}
