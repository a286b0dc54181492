/*
 * Holds one shared ContractRepositoryFactory in a static field; not instantiable outside.
 */
package app.di3;

public final class ContractRepositoryHolder {
  public static final ContractRepositoryFactory factory = new ContractRepositoryFactory();

  private ContractRepositoryHolder() {
  }
}
