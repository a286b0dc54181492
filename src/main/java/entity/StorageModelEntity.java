package entity;

import kotlin.jvm.internal.Intrinsics;
/**
 * Mutable record of a model string stamped with an id and a datetime value; equality, hashing and
 * printing cover all three fields.
 */
public final class StorageModelEntity {
    public String model;
    public long datetime;
    public String id;

    /**
     * Defaults to datetime 0 with empty id and model.
     */
    public StorageModelEntity() {
        this(0L, "", "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageModelEntity)) {
            return false;
        }
        StorageModelEntity storageModelEntity = (StorageModelEntity) obj;
        if (!Intrinsics.areEqual(this.id, storageModelEntity.id)) {
            return false;
        }
        if (this.datetime != storageModelEntity.datetime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, storageModelEntity.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (id hash × 31 + folded datetime) × 31 + model hash. The long is folded to an
        // int by XOR of its upper and lower 32 bits, so datetime 1 contributes 1. Unlike equals,
        // this needs non-null id and model, since the public fields can be reassigned after the
        // constructor's checks.
        return this.model.hashCode() + ((((int) (this.datetime ^ (this.datetime >>> 32))) + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StorageModelEntity(id=" + this.id + ", datetime=" + this.datetime + ", model=" + this.model + ")";
    }

    public StorageModelEntity(long datetime, String id, String model) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(model, "model");
        this.id = id;
        this.datetime = datetime;
        this.model = model;
    }
}
