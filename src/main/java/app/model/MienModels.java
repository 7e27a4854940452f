/*
 * Serializable row model holding a header flag, a date, a province and nine prize strings,
 * specialPrize and then firstPrize to eighthPrize. equals, hashCode and toString all walk the
 * fields in declaration order, so equal rows hash alike. A new field must be added to all three
 * methods in the same position to keep that true.
 */
package app.model;

import hashing.HashUtils;

import java.io.Serializable;

import text.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class MienModels implements Serializable {
    /**
     * This flag is part of equality and hashing, so a header row and a data row with the same
     * strings are not equal.
     */
    public final boolean isHeader;
    public final String date;
    public final String province;
    public final String specialPrize;
    public final String firstPrize;
    public final String secondPrize;
    public final String thirdPrize;
    public final String fourthPrize;
    public final String fifthPrize;
    public final String sixthPrize;
    public final String seventhPrize;
    public final String eighthPrize;

    public MienModels(boolean isHeader, String date, String province, String specialPrize, String firstPrize, String secondPrize, String thirdPrize, String fourthPrize, String fifthPrize, String sixthPrize, String seventhPrize, String eighthPrize) {
        // Only date and province go through Intrinsics.checkNotNullParameter. The prize strings are stored unchecked and may
        // be null.
        Intrinsics.checkNotNullParameter(date, "ngay");
        Intrinsics.checkNotNullParameter(province, "tinh");
        // Both checks run before any field is set, so a null date or province throws and no row is
        // produced.
        this.isHeader = isHeader;
        this.date = date;
        this.province = province;
        this.specialPrize = specialPrize;
        this.firstPrize = firstPrize;
        this.secondPrize = secondPrize;
        this.thirdPrize = thirdPrize;
        this.fourthPrize = fourthPrize;
        this.fifthPrize = fifthPrize;
        this.sixthPrize = sixthPrize;
        this.seventhPrize = seventhPrize;
        this.eighthPrize = eighthPrize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MienModels)) {
            return false;
        }
        MienModels other = (MienModels) obj;
        // Returns false at the first difference: the flag, then date, province and each prize in
        // order; Intrinsics.areEqual makes two null prizes equal.
        if (this.isHeader != other.isHeader) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(province, other.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(specialPrize, other.specialPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstPrize, other.firstPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondPrize, other.secondPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(thirdPrize, other.thirdPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(fourthPrize, other.fourthPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(fifthPrize, other.fifthPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(sixthPrize, other.sixthPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(seventhPrize, other.seventhPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(eighthPrize, other.eighthPrize)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // seed ends up equal to flag: 1 for a header row and 0 otherwise. The seed is therefore 31 or
        // 0.
        int flag = this.isHeader ? 1 : 0;
        int seed = flag;
        if (flag == 0) {
            seed = flag;
        }
        // Ten nested HashUtils.combine calls with multiplier 31 fold date, province and
        // specialPrize to seventhPrize onto the seed term, innermost first, while eighthPrize is
        // handled outside the chain; two rows that differ only in isHeader start from seed terms
        // 31 and 0.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(seed * 31, 31, this.date), 31, this.province), 31, this.specialPrize), 31, this.firstPrize), 31, this.secondPrize), 31, this.thirdPrize), 31, this.fourthPrize), 31, this.fifthPrize), 31, this.sixthPrize), 31, this.seventhPrize);
        // A null eighthPrize adds 0, as equals accepts it.
        return (eighthPrize == null ? 0 : eighthPrize.hashCode()) + hash;
    }

    @Override
    public String toString() {
        // Labels use the keys ngay, tinh, dacBiet and giaiNhat to giaiTam, matching the keys
        // the constructor checks for ngay and tinh; the prize labels are their Vietnamese names.
        StringBuilder sb = new StringBuilder("MienModels(isHeader=");
        // Every field appears once, and the row ends with eighthPrize and the closing parenthesis,
        // which are passed to Strings.appendAndBuild.
        sb.append(this.isHeader);
        sb.append(", ngay=");
        sb.append(this.date);
        sb.append(", tinh=");
        sb.append(this.province);
        sb.append(", dacBiet=");
        sb.append(this.specialPrize);
        sb.append(", giaiNhat=");
        sb.append(this.firstPrize);
        sb.append(", giaiNhi=");
        sb.append(this.secondPrize);
        sb.append(", giaiBa=");
        sb.append(this.thirdPrize);
        sb.append(", giaiTu=");
        sb.append(this.fourthPrize);
        sb.append(", giaiNam=");
        sb.append(this.fifthPrize);
        sb.append(", giaiSau=");
        sb.append(this.sixthPrize);
        sb.append(", giaiBay=");
        sb.append(this.seventhPrize);
        sb.append(", giaiTam=");
        return Strings.appendAndBuild(sb, eighthPrize, ")");
    }
}
