/*
 * Serializable row model of a header flag, a title, three groups and two kickers, with field-wise
 * equals, hashCode and a labelled toString. The constructor checks no argument, so any string may
 * be null, and equals uses Intrinsics.areEqual, so a null matches only a null.
 */
package app.model;

import hashing.HashUtils;

import java.io.Serializable;

import text.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class Max4DModels implements Serializable {
    public final boolean isHeader;
    public final String title;
    public final String group1;
    public final String group2;
    public final String group3;
    public final String kicker1;
    public final String kicker2;

    /**
     * Arguments are stored as given without validation; two rows built from equal strings and the
     * same flag compare equal.
     */
    public Max4DModels(boolean isHeader, String title, String group1, String group2, String group3, String kicker1, String kicker2) {
        this.isHeader = isHeader;
        this.title = title;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.kicker1 = kicker1;
        this.kicker2 = kicker2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Max4DModels)) {
            return false;
        }
        Max4DModels other = (Max4DModels) obj;
        // Checks stop at the first differing field, in declaration order: flag, title, group1 to
        // group3, kicker1, kicker2.
        if (this.isHeader != other.isHeader) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(group1, other.group1)) {
            return false;
        }
        if (!Intrinsics.areEqual(group2, other.group2)) {
            return false;
        }
        if (!Intrinsics.areEqual(group3, other.group3)) {
            return false;
        }
        if (!Intrinsics.areEqual(kicker1, other.kicker1)) {
            return false;
        }
        if (!Intrinsics.areEqual(kicker2, other.kicker2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hash starts as 1 for a header row and 0 otherwise, so the seed is 31 or 0.
        int hash = this.isHeader ? 1 : 0;
        int partial = hash;
        if (hash == 0) {
            hash = partial;
        }
        // title is mixed into the seed term, then group1 to group3 and kicker1 are folded in turn
        // through HashUtils.combine with multiplier 31.
        partial = HashUtils.combine(hash * 31, 31, this.title);
        hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(partial, 31, this.group1), 31, this.group2), 31, this.group3);
        partial = HashUtils.combine(hash, 31, this.kicker1);
        // A null kicker2, which the constructor accepts, adds 0.
        return (kicker2 == null ? 0 : kicker2.hashCode()) + partial;
    }

    @Override
    public String toString() {
        // The labels g1 to g3 print group1 to group3, and k1 and k2 print kicker1 and kicker2.
        StringBuilder sb = new StringBuilder("Max4DModels(isHeader=");
        sb.append(isHeader);
        sb.append(", title=");
        sb.append(title);
        sb.append(", g1=");
        sb.append(group1);
        sb.append(", g2=");
        sb.append(group2);
        sb.append(", g3=");
        sb.append(group3);
        sb.append(", k1=");
        sb.append(kicker1);
        sb.append(", k2=");
        return Strings.appendAndBuild(sb, kicker2, ")");
    }
}
