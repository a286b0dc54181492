/*
 * Supplies the SQL and argument binding for StorageModelEntity writes picked by statementType. A
 * value of 0 deletes the row with a given id, and any other value updates the row whose id
 * matches. q casts its object to StorageModelEntity and passes it to bind, which fills the
 * placeholders in the order the SQL from f lists them; an object of another type throws
 * ClassCastException.
 */
package storage.db;

import entity.StorageModelEntity;

import o1.f0_2;
import o1.f_2;

import r1.o_2;

public final class StorageModelWriteStatement extends f_2 {
    public final int statementType;

    public StorageModelWriteStatement(f0_2 database, int type) {
        super(database, 0);
        this.statementType = type;
    }

    @Override
    public final String f() {
        switch (this.statementType) {
            case 0:
                return "DELETE FROM `StorageModelEntity` WHERE `id` = ?";
            default:
                return "UPDATE OR REPLACE `StorageModelEntity` SET `id` = ?,`datetime` = ?,`model` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void q(o_2 statement, Object obj) {
        switch (this.statementType) {
            case 0:
                bind(statement, (StorageModelEntity) obj);
                return;
            default:
                bind(statement, (StorageModelEntity) obj);
                return;
        }
    }

    public final void bind(o_2 statement, StorageModelEntity storageModelEntity) {
        switch (this.statementType) {
            case 0:
                {
                    String id = storageModelEntity.id;
                    if (id == null) {
                        statement.t(1);
                    } else {
                        statement.o(1, id);
                    }
                    return;
                }
            default:
                {
                    String id = storageModelEntity.id;
                    if (id == null) {
                        statement.t(1);
                    } else {
                        statement.o(1, id);
                    }
                    // datetime is passed to H without a null check, unlike the string fields,
                    // which go to t when null and to o otherwise.
                    statement.H(2, storageModelEntity.datetime);
                    String model = storageModelEntity.model;
                    if (model == null) {
                        statement.t(3);
                    } else {
                        statement.o(3, model);
                    }
                    // Placeholder 4 is the WHERE key, so id is read again and bound a second time;
                    // an entity with id "a" binds "a" at 1 and 4.
                    String whereId = storageModelEntity.id;
                    if (whereId == null) {
                        statement.t(4);
                    } else {
                        statement.o(4, whereId);
                    }
                    return;
                }
        }
    }
}
