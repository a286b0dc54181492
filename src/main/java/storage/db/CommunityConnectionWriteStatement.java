/*
 * Supplies the SQL and argument binding for two CommunityConnectionEntity writes chosen by
 * statementType. A value of 0 deletes a row by relationshipId, and any other value updates the row
 * whose relationshipId matches. f gives the SQL text, and q casts its object to
 * CommunityConnectionEntity and hands it to bind, which fills the ? placeholders in the order f's
 * SQL lists them, starting at 1.
 */
package storage.db;

import de.symetix.mappecc.client.android.common.repository.database.B2PDatabase;

import entity.CommunityConnectionEntity;

import o1.f_2;

import r1.o_2;

public final class CommunityConnectionWriteStatement extends f_2 {
    /**
     * Only 0 is singled out in f and bind, so 1 and any other value behave alike.
     */
    public final int statementType;

    public CommunityConnectionWriteStatement(B2PDatabase b2PDatabase, int type) {
        super(b2PDatabase, 0);
        this.statementType = type;
    }

    @Override
    public final String f() {
        switch (this.statementType) {
            case 0:
                return "DELETE FROM `CommunityConnectionEntity` WHERE `relationshipId` = ?";
            default:
                return "UPDATE OR REPLACE `CommunityConnectionEntity` SET `relationshipId` = ?,`phoneNumber` = ?,`name` = ? WHERE `relationshipId` = ?";
        }
    }

    @Override
    public final void q(o_2 statement, Object obj) {
        switch (this.statementType) {
            case 0:
                bind(statement, (CommunityConnectionEntity) obj);
                return;
            default:
                bind(statement, (CommunityConnectionEntity) obj);
                return;
        }
    }

    /**
     * Each nullable field goes to t with its index when null, and to o with its index and value
     * otherwise.
     */
    public final void bind(o_2 statement, CommunityConnectionEntity communityConnectionEntity) {
        String relationshipId = communityConnectionEntity.relationshipId;
        switch (this.statementType) {
            case 0:
                if (relationshipId == null) {
                    statement.t(1);
                } else {
                    statement.o(1, relationshipId);
                }
                return;
            default:
                if (relationshipId == null) {
                    statement.t(1);
                } else {
                    statement.o(1, relationshipId);
                }
                String phoneNumber = communityConnectionEntity.phoneNumber;
                if (phoneNumber == null) {
                    statement.t(2);
                } else {
                    statement.o(2, phoneNumber);
                }
                String name = communityConnectionEntity.name;
                if (name == null) {
                    statement.t(3);
                } else {
                    statement.o(3, name);
                }
                // Placeholder 4 is the WHERE key, so relationshipId is bound twice; relationshipId
                // "r1" puts "r1" at both 1 and 4.
                if (relationshipId == null) {
                    statement.t(4);
                } else {
                    statement.o(4, relationshipId);
                }
                return;
        }
    }
}
