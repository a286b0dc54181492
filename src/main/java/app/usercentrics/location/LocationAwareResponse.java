/*
 * Immutable pair of an untyped payload and the UsercentricsLocation it came with, giving
 * value-based equals, hashCode and toString over both fields.
 */
package app.usercentrics.location;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import kotlin.jvm.internal.Intrinsics;
public final class LocationAwareResponse {
    /**
     * Untyped, so callers cast it back themselves; it may be null, which equals, hashCode and
     * toString all handle.
     */
    public final Object data;
    public final UsercentricsLocation location;

    public LocationAwareResponse(Object obj, UsercentricsLocation usercentricsLocation) {
        this.data = obj;
        this.location = usercentricsLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationAwareResponse)) {
            return false;
        }
        LocationAwareResponse locationAwareResponse = (LocationAwareResponse) obj;
        if (!Intrinsics.areEqual(this.data, locationAwareResponse.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.location, locationAwareResponse.location);
    }

    /**
     * A null data counts as 0, so with data null the hash is just location.hashCode(); with data
     * hashing to 2 it is location.hashCode() + 62.
     */
    @Override
    public final int hashCode() {
        Object obj = this.data;
        return this.location.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "LocationAwareResponse(data=" + this.data + ", location=" + this.location + ')';
    }
}
