/*
 * Builds the statements for the CommunityConnectionEntity table over one B2PDatabase, which is
 * kept as __db.
 */
package storage.db;

import de.symetix.mappecc.client.android.common.repository.database.B2PDatabase;

import o1.f0_2;

public final class CommunityConnectionDao implements CommunityConnectionDaoContract {
    public final f0_2 __db;
    public final UpsertStatement upsertStatement;
    public final DeleteAllStatement deleteAllStatement;

    public CommunityConnectionDao(B2PDatabase b2PDatabase) {
        this.__db = b2PDatabase;
        // Type 0 selects the CommunityConnectionEntity SQL in both UpsertStatement and
        // DeleteAllStatement.
        this.upsertStatement = new UpsertStatement(b2PDatabase, 0);
        new CommunityConnectionWriteStatement(b2PDatabase, 0);
        new CommunityConnectionWriteStatement(b2PDatabase, 1);
        this.deleteAllStatement = new DeleteAllStatement(b2PDatabase, 0);
    }
}
