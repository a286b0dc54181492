/*
 * No-op zero-argument function that returns Unit; its single shared INSTANCE is the fragment's
 * default back-press action.
 */
package community.requests;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  public UnitSupplier() {
    super(0);
  }

  public static final UnitSupplier INSTANCE = new UnitSupplier();
}
