/*
 * Immutable release record of an id, a release date, a version string, update text and a
 * current-version flag, with field-wise equals and a hashCode built from the same fields.
 */
package app.model;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VersionHistoryModel {
    public final int versionId;
    public final String dateRelease;
    public final String version;
    public final String contentUpdate;
    public final boolean currentVersion;

    public VersionHistoryModel(int versionId, String dateRelease, String version, String contentUpdate, boolean currentVersion) {
        this.versionId = versionId;
        this.dateRelease = dateRelease;
        this.version = version;
        this.contentUpdate = contentUpdate;
        this.currentVersion = currentVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionHistoryModel)) {
            return false;
        }
        VersionHistoryModel other = (VersionHistoryModel) obj;
        // Fields are compared in declaration order: the primitive id and flag with != and the
        // strings with Intrinsics.areEqual, which treats two nulls as equal.
        if (this.versionId != other.versionId) {
            return false;
        }
        if (!Intrinsics.areEqual(dateRelease, other.dateRelease)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentUpdate, other.contentUpdate)) {
            return false;
        }
        if (currentVersion != other.currentVersion) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int flag;
        // versionId*31 is folded with dateRelease, version and contentUpdate through
        // HashUtils.combine, with multiplier 31 each time.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.versionId * 31, 31, this.dateRelease), 31, version), 31, this.contentUpdate);
        flag = currentVersion ? 1 : 0;
        // flag stays 0 or 1, so currentVersion adds at most 1; two records that differ only in
        // that flag hash one apart.
        flag = flag == 0 ? flag : 1;
        return hash + flag;
    }

    @Override
    public String toString() {
        // versionId is printed under the label id, and the other fields under their own names.
        StringBuilder sb = new StringBuilder("VersionHistoryModel(id=");
        sb.append(this.versionId);
        sb.append(", dateRelease=");
        sb.append(this.dateRelease);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", contentUpdate=");
        sb.append(this.contentUpdate);
        sb.append(", currentVersion=");
        sb.append(this.currentVersion);
        sb.append(")");
        return sb.toString();
    }
}
