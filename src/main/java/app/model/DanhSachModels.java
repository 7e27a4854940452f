/*
 * Serializable row model with a header flag, a region, a name and a link; equality covers all four
 * fields, and hashing mixes them in the same order that equals checks them.
 */
package app.model;

import hashing.HashUtils;

import java.io.Serializable;

import text.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class DanhSachModels implements Serializable {
    public final boolean isHeader;
    public final String region;
    public final String name;
    public final String link;

    /**
     * The region value arrives as mien. Only name and link go through Intrinsics.checkNotNullParameter.
     */
    public DanhSachModels(String mien, String name, String link, boolean isHeader) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        this.isHeader = isHeader;
        this.region = mien;
        this.name = name;
        this.link = link;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DanhSachModels)) {
            return false;
        }
        DanhSachModels other = (DanhSachModels) obj;
        if (this.isHeader != other.isHeader) {
            return false;
        }
        if (!Intrinsics.areEqual(region, other.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int seed = 1;
        // seed becomes 1 for a header row and 0 otherwise, so the first term is 31 or 0; region
        // and then name are folded in through HashUtils.combine, and the hash of link is added
        // last.
        int flag = this.isHeader ? 1 : 0;
        if (flag == 0) {
            seed = flag;
        }
        int hash = HashUtils.combine(HashUtils.combine(seed * 31, 31, this.region), 31, this.name);
        // link is non-null because of the constructor check, so its hash can be taken here
        // directly.
        return link.hashCode() + hash;
    }

    @Override
    public String toString() {
        // region is printed under the label mien, matching the constructor parameter name.
        StringBuilder sb = new StringBuilder("DanhSachModels(isHeader=");
        sb.append(this.isHeader);
        sb.append(", mien=");
        sb.append(this.region);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", link=");
        return Strings.appendAndBuild(sb, link, ")");
    }
}
