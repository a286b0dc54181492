/*
 * Supplies ErrorMessageMapper from the static AppDependenciesModule.provideErrorMessageMapper on
 * each get, rejecting a null result with NullPointerException.
 */
package app.di3;

import app.common.ErrorMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostboxStorageFactory implements Factory<ErrorMessageMapper> {
  @Override
  public ErrorMessageMapper get() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideErrorMessageMapper());
  }
}
