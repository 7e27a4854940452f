/*
 * Holds seven ArrayLists of Tinh entries that Gson maps from the JSON keys CN and T2 through T7,
 * one field per key, with a getter and a null-checked setter for each. It has the same shape as
 * DataLink: the constructor and setters reject null through Kotlin's Intrinsics checks. An object
 * that Gson fills from JSON has its fields set directly, so it can hold null for any key the JSON
 * lacks. With the fields declared as ArrayList, Gson creates an ArrayList for each JSON array it
 * reads.
 */
package com.dravidor.ketquaxoso.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DataLinkNgay {
    @SerializedName("CN")
    private ArrayList<Tinh> listCN;

    @SerializedName("T2")
    private ArrayList<Tinh> listT2;

    @SerializedName("T3")
    private ArrayList<Tinh> listT3;

    @SerializedName("T4")
    private ArrayList<Tinh> listT4;

    @SerializedName("T5")
    private ArrayList<Tinh> listT5;

    @SerializedName("T6")
    private ArrayList<Tinh> listT6;

    @SerializedName("T7")
    private ArrayList<Tinh> listT7;

    /**
     * All seven arguments are checked before any assignment, so a null in any position throws
     * before the object holds any list, and the exception message carries the name passed as the
     * second argument.
     */
    public DataLinkNgay(ArrayList<Tinh> listCN, ArrayList<Tinh> listT2, ArrayList<Tinh> listT3, ArrayList<Tinh> listT4, ArrayList<Tinh> listT5, ArrayList<Tinh> listT6, ArrayList<Tinh> listT7) {
        Intrinsics.checkNotNullParameter(listCN, "listCN");
        Intrinsics.checkNotNullParameter(listT2, "listT2");
        Intrinsics.checkNotNullParameter(listT3, "listT3");
        Intrinsics.checkNotNullParameter(listT4, "listT4");
        Intrinsics.checkNotNullParameter(listT5, "listT5");
        Intrinsics.checkNotNullParameter(listT6, "listT6");
        Intrinsics.checkNotNullParameter(listT7, "listT7");
        this.listCN = listCN;
        this.listT2 = listT2;
        this.listT3 = listT3;
        this.listT4 = listT4;
        this.listT5 = listT5;
        this.listT6 = listT6;
        this.listT7 = listT7;
    }

    /**
     * Getters hand out the stored ArrayList itself, so a caller that adds or removes entries
     * changes this object's contents.
     */
    public final ArrayList<Tinh> getListCN() {
        return this.listCN;
    }

    public final ArrayList<Tinh> getListT2() {
        return this.listT2;
    }

    public final ArrayList<Tinh> getListT3() {
        return this.listT3;
    }

    public final ArrayList<Tinh> getListT4() {
        return this.listT4;
    }

    public final ArrayList<Tinh> getListT5() {
        return this.listT5;
    }

    public final ArrayList<Tinh> getListT6() {
        return this.listT6;
    }

    public final ArrayList<Tinh> getListT7() {
        return this.listT7;
    }

    /**
     * Setters replace the whole list, and a null-check failure reports the label "<set-?>" rather
     * than a field name.
     */
    public final void setListCN(ArrayList<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listCN = list;
    }

    public final void setListT2(ArrayList<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listT2 = list;
    }

    public final void setListT3(ArrayList<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listT3 = list;
    }

    public final void setListT4(ArrayList<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listT4 = list;
    }

    public final void setListT5(ArrayList<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listT5 = list;
    }

    public final void setListT6(ArrayList<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listT6 = list;
    }

    public final void setListT7(ArrayList<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listT7 = list;
    }
}
