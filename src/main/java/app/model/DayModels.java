/*
 * Mutable serializable pair of a date and a weekday, filled in by assigning the fields, since only
 * the default constructor exists.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DayModels implements Serializable {

    public String date;

    public String weekday;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayModels)) {
            return false;
        }
        DayModels other = (DayModels) obj;
        if (!Intrinsics.areEqual(weekday, other.weekday)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // weekday weighs 31 times as much as date; for weekday "a" (97) and date "b" (98) the hash
        // is 97*31+98 = 3105.
        return date.hashCode() + (weekday.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The printed prefix is TheoNgayModels, not the class name.
        return "TheoNgayModels(thu=" + weekday + ", ngay=" + date + ")";
    }
}
