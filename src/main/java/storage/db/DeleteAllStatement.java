/*
 * Returns SQL that empties a whole table, with no arguments: statementType 0 clears
 * CommunityConnectionEntity, and any other value clears StorageModelEntity.
 */
package storage.db;

import k.d_2;

import o1.f0_2;

public final class DeleteAllStatement extends d_2 {
    public final int statementType;

    public DeleteAllStatement(f0_2 database, int type) {
        super(database);
        this.statementType = type;
    }

    @Override
    public final String f() {
        switch (this.statementType) {
            case 0:
                return "DELETE FROM CommunityConnectionEntity";
            default:
                return "DELETE FROM StorageModelEntity";
        }
    }
}
