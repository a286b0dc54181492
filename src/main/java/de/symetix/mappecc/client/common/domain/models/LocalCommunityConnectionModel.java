/*
 * Immutable value object for one community connection stored on the device. It is Serializable so
 * it can be written out whole. Equality, hashing and the text form all use the same four fields,
 * so two instances with equal fields behave the same in sets and as map keys.
 */
package de.symetix.mappecc.client.common.domain.models;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A community connection kept on the device: the relationship id, the other member's phone number,
 * the name shown for it and the request message.
 */
public final class LocalCommunityConnectionModel implements Serializable {

    /**
     * Fixed stream version id; changing it makes instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private final String relationshipId;
    private final String phonenumber;
    private final String name;
    private final String message;

    public LocalCommunityConnectionModel(String relationshipId, String phonenumber, String name, String message) {
        this.relationshipId = relationshipId;
        this.phonenumber = phonenumber;
        this.name = name;
        this.message = message;
    }

    /** Kotlin default-argument form: bit 4 defaults the name, bit 8 the message, each to null. */
    public LocalCommunityConnectionModel(String relationshipId, String phonenumber, String name, String message, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 (4|8) builds (id, number, null, null), while mask 4 nulls only the name
        // and keeps the message. Bits 1 and 2 are not checked, so the id and number are always
        // taken as passed.
        this(relationshipId, phonenumber, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : message);
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalCommunityConnectionModel)) {
            return false;
        }
        LocalCommunityConnectionModel other = (LocalCommunityConnectionModel) o;
        // Objects.equals counts two nulls as equal, so models that share a null name or message
        // still compare equal.
        return java.util.Objects.equals(relationshipId, other.relationshipId)
                && java.util.Objects.equals(phonenumber, other.phonenumber)
                && java.util.Objects.equals(name, other.name)
                && java.util.Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal models always produce the
        // same hash.
        return java.util.Objects.hash(relationshipId, phonenumber, name, message);
    }

    @Override
    public String toString() {
        // Renders all four fields, the phone number included.
        return "LocalCommunityConnectionModel(relationshipId=" + relationshipId + ", phonenumber=" + phonenumber
                + ", name=" + name + ", message=" + message + ")";
    }
}
