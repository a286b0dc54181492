/*
 * Holds a Localizer in a public field and adds no behaviour of its own.
 */
package contractdata;

import localization.Localizer;

public final class ContractDataSourceImpl implements ContractDataSource {
    public Localizer localizer;
}
