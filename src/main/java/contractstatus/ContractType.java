package contractstatus;

/**
 * The current status of a postpaid contract as the backend reports it. Only the sleeper
 * extension (SLEEPER_VVL) changes which contract rows are shown; any other status reads as null
 * and gets the full layout.
 */
public enum ContractType {
    SLEEPER_VVL
}
