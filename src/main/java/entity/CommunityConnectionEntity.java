/*
 * Value object for a community connection with a required relationship id and phone number and an
 * optional name; equality, hashing and printing all cover the three fields.
 */
package entity;

import app.topup.overview.TopUpFormUtils;

import kotlin.jvm.internal.Intrinsics;
public final class CommunityConnectionEntity {
    public final String relationshipId, phoneNumber;
    public final String name;

    public CommunityConnectionEntity(String relationshipId, String phonenumber, String name) {
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        Intrinsics.checkNotNullParameter(phonenumber, "phoneNumber");
        this.relationshipId = relationshipId;
        this.phoneNumber = phonenumber;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityConnectionEntity)) {
            return false;
        }
        CommunityConnectionEntity communityConnectionEntity = (CommunityConnectionEntity) obj;
        // The two required fields use plain equals, while name goes through areEqual, so two null
        // names count as equal.
        if (this.relationshipId.equals(communityConnectionEntity.relationshipId) && this.phoneNumber.equals(communityConnectionEntity.phoneNumber) && Intrinsics.areEqual(this.name, communityConnectionEntity.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Passes phoneNumber and relationshipId hash times 31 to TopUpFormUtils.hashStringScaled
        // with factor 31, then adds the name hash, or 0 when name is null.
        return (this.name == null ? 0 : this.name.hashCode()) + TopUpFormUtils.hashStringScaled(this.phoneNumber, this.relationshipId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Output begins "CommunityConnectionEntity(relationshipId=<id>, phoneNumber=<number>,
        // name=", and TopUpFormUtils.appendTwoToBuilder receives the name and ")" and supplies the
        // returned string.
        StringBuilder m = new StringBuilder("CommunityConnectionEntity(relationshipId=");
        m.append(this.relationshipId);
        m.append(", phoneNumber=");
        m.append(this.phoneNumber);
        m.append(", name=");
        return TopUpFormUtils.appendTwoToBuilder(m, this.name, ")");
    }
}
