/*
 * Supplies ErrorMessageMapper from the static AppModule2.provideErrorMessageMapper on each get; a
 * null result throws NullPointerException.
 */
package app.di3;

import app.common.ErrorMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostboxStorageSourceFactory implements Factory<ErrorMessageMapper> {
  @Override
  public ErrorMessageMapper get() {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideErrorMessageMapper());
  }
}
