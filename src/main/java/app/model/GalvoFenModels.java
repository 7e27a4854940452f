/*
 * Serializable row model for a header flag, a date and six number strings, all of which must be
 * non-null at construction. equals compares the flag first, then date and number1 to number6 in
 * order, returning false at the first difference. hashCode folds the same fields in the same
 * order, and toString prints them under the boso labels. The matching field order across these
 * three methods keeps equal objects hashing alike.
 */
package app.model;

import hashing.HashUtils;

import java.io.Serializable;

import text.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class GalvoFenModels implements Serializable {
    public final boolean isHeader;
    public final String date;
    public final String number1;
    public final String number2;
    public final String number3;
    public final String number4;
    public final String number5;
    public final String number6;

    /**
     * All seven strings go through Intrinsics.checkNotNullParameter under the keys "date" and "boso1" to "boso6". These are
     * the same labels that toString prints.
     */
    public GalvoFenModels(boolean isHeader, String date, String number1, String number2, String number3, String number4, String number5, String number6) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(number1, "boso1");
        Intrinsics.checkNotNullParameter(number2, "boso2");
        Intrinsics.checkNotNullParameter(number3, "boso3");
        Intrinsics.checkNotNullParameter(number4, "boso4");
        Intrinsics.checkNotNullParameter(number5, "boso5");
        Intrinsics.checkNotNullParameter(number6, "boso6");
        // Fields are assigned only after every check passes, so a null argument throws before any
        // field is set and no object is produced.
        this.isHeader = isHeader;
        this.date = date;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalvoFenModels)) {
            return false;
        }
        GalvoFenModels other = (GalvoFenModels) obj;
        // The primitive flag is compared directly; each string then goes through
        // Intrinsics.areEqual for value equality.
        if (this.isHeader != other.isHeader) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(number1, other.number1)) {
            return false;
        }
        if (!Intrinsics.areEqual(number2, other.number2)) {
            return false;
        }
        if (!Intrinsics.areEqual(number3, other.number3)) {
            return false;
        }
        if (!Intrinsics.areEqual(number4, other.number4)) {
            return false;
        }
        if (!Intrinsics.areEqual(number5, other.number5)) {
            return false;
        }
        if (!Intrinsics.areEqual(number6, other.number6)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a header row seed stays 1, otherwise it becomes 0. The seed is therefore 31 or 0.
        int seed = 1;
        int flag = this.isHeader ? 1 : 0;
        if (flag == 0) {
            seed = flag;
        }
        // Nests HashUtils.combine six times with multiplier 31, feeding in date and then number1
        // to number5; the hash of number6 is added outside the chain.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(seed * 31, 31, this.date), 31, this.number1), 31, this.number2), 31, this.number3), 31, this.number4), 31, this.number5);
        // number6 is non-null because of the constructor check.
        return number6.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Each label is appended before its value; the final value and the closing parenthesis go
        // through Strings.appendAndBuild.
        StringBuilder sb = new StringBuilder("GalvoFenModels(isHeader=");
        sb.append(this.isHeader);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", boso1=");
        sb.append(this.number1);
        sb.append(", boso2=");
        sb.append(this.number2);
        sb.append(", boso3=");
        sb.append(this.number3);
        sb.append(", boso4=");
        sb.append(this.number4);
        sb.append(", boso5=");
        sb.append(this.number5);
        sb.append(", boso6=");
        return Strings.appendAndBuild(sb, number6, ")");
    }
}
