/*
 * Value object for a consent template, identified by id and version. Both strings are required
 * non-null. Equality, hash and text form are all built from these two fields.
 */
package app.settings4;

import kotlin.jvm.internal.Intrinsics;
public final class BasicConsentTemplate {
    public final String templateId;
    public final String version;

    public BasicConsentTemplate(String templateId, String version) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(version, "version");

        this.templateId = templateId;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicConsentTemplate)) {
            return false;
        }

        BasicConsentTemplate other = (BasicConsentTemplate) obj;

        if (!Intrinsics.areEqual(this.templateId, other.templateId)) {
            return false;
        }

        // Two templates are equal only when both the id and the version match.
        return Intrinsics.areEqual(this.version, other.version);
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier pattern, 31 * hash(templateId) + hash(version), wrapping
        // on int overflow. Equal templates therefore always hash alike.
        return this.version.hashCode() + (this.templateId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BasicConsentTemplate(templateId=" + this.templateId + ", version=" + this.version + ')';
    }
}
