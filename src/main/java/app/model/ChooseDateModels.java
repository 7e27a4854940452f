/*
 * Immutable value object holding a weekday, a date and a raw ArrayList of items, with field-wise
 * equality, hashing and a labelled debug string.
 */
package app.model;

import hashing.HashUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseDateModels {
    public final String weekday;
    public final String date;
    /**
     * The constructor stores this list by reference, so equality and hashing follow its current
     * contents, and changing the list later changes the hash.
     */
    public final ArrayList items;

    public ChooseDateModels(String weekday, String date, ArrayList items) {
        this.weekday = weekday;
        this.date = date;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        ChooseDateModels other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseDateModels)) {
            return false;
        }
        other = (ChooseDateModels) obj;
        if (!Intrinsics.areEqual(weekday, other.weekday)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = HashUtils.combine(weekday.hashCode() * 31, 31, date);
        ArrayList itemList = items;
        // A null items list contributes 0 to the hash.
        return hashCode + (itemList == null ? 0 : itemList.hashCode());
    }

    @Override
    public String toString() {
        // The labels thu, ngay and list print weekday, date and items.
        return "ChooseDateModels(thu=" + weekday + ", ngay=" + date + ", list=" + items + ")";
    }
}
