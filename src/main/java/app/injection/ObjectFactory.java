/*
 * Builds a new dependency on every get, picking the type by index and passing the owner's two
 * values to its constructor.
 */
package app.injection;

import javax.inject.Provider;

public final class ObjectFactory implements Provider {

  public final DependencyHolder owner;
  public final int index;

  public ObjectFactory(DependencyHolder owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public Object get() {

    // Index 0 gives FirstDependency and 1 gives SecondDependency; any other index, negative ones
    // included, gives ThirdDependency.
    switch (index) {
      case 0:
        return new FirstDependency(owner.firstValue, owner.secondValue);
      case 1:
        return new SecondDependency(owner.firstValue, owner.secondValue);
      default:
        return new ThirdDependency(owner.firstValue, owner.secondValue);
    }
  }
}
