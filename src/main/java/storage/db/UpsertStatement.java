/*
 * Supplies insert-or-replace SQL and its binding for two tables chosen by statementType. A value
 * of 0 writes a CommunityConnectionEntity, and any other value writes a StorageModelEntity. Unlike
 * the write statements, q binds the fields itself. It casts obj to the entity type that matches
 * statementType, so passing the other type throws ClassCastException.
 */
package storage.db;

import entity.CommunityConnectionEntity;
import entity.StorageModelEntity;

import o1.f0_2;
import o1.f_2;

import r1.o_2;

public final class UpsertStatement extends f_2 {
    public final int statementType;

    public UpsertStatement(f0_2 database, int type) {
        super(database, 1);
        this.statementType = type;
    }

    @Override
    public final String f() {
        switch (this.statementType) {
            case 0:
                return "INSERT OR REPLACE INTO `CommunityConnectionEntity` (`relationshipId`,`phoneNumber`,`name`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `StorageModelEntity` (`id`,`datetime`,`model`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void q(o_2 statement, Object obj) {
        // Placeholders 1 to 3 follow the column list in f: relationshipId, phoneNumber and name
        // for type 0, and id, datetime and model otherwise.
        switch (this.statementType) {
            case 0:
                CommunityConnectionEntity communityConnectionEntity = (CommunityConnectionEntity) obj;
                String relationshipId = communityConnectionEntity.relationshipId;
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
                // Null string fields go to t with their index and non-null ones to o; the last
                // field returns directly from either branch.
                if (name == null) {
                    statement.t(3);
                    return;
                } else {
                    statement.o(3, name);
                    return;
                }
            default:
                StorageModelEntity storageModelEntity = (StorageModelEntity) obj;
                String id = storageModelEntity.id;
                if (id == null) {
                    statement.t(1);
                } else {
                    statement.o(1, id);
                }
                // datetime goes to H with no null check, the same way StorageModelWriteStatement
                // binds this column.
                statement.H(2, storageModelEntity.datetime);
                String model = storageModelEntity.model;
                if (model == null) {
                    statement.t(3);
                    return;
                } else {
                    statement.o(3, model);
                    return;
                }
        }
    }
}
