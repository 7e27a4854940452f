/*
 * Holds five lists of Tinh entries that Gson maps from the JSON keys MB, MT, MN, DT and MIEN, one
 * field per key, and exposes them through plain getters and null-checked setters. The constructor
 * and each setter reject null through Kotlin's Intrinsics checks, but those checks run only on
 * these calls. When Gson builds the object from JSON it sets the fields directly, so a key missing
 * from the JSON can leave its list null. The GalvoFen fragment tests its list for null before
 * using it.
 */
package com.dravidor.ketquaxoso.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DataLink {

    @SerializedName("MB")
    private List<Tinh> listMienBac;

    @SerializedName("MT")
    private List<Tinh> listMienTrung;

    @SerializedName("MN")
    private List<Tinh> listMienNam;

    @SerializedName("DT")
    private List<Tinh> listGalvoFen;

    @SerializedName("MIEN")
    private List<Tinh> listMien;

    /**
     * Each argument is checked in turn before any field is set, so a null in any position throws
     * before the object holds any list.
     */
    public DataLink(List<Tinh> listMienBac, List<Tinh> listMienTrung, List<Tinh> listMienNam, List<Tinh> listGalvoFen, List<Tinh> listMien) {
        Intrinsics.checkNotNullParameter(listMienBac, "listMienBac");
        Intrinsics.checkNotNullParameter(listMienTrung, "listMienTrung");
        Intrinsics.checkNotNullParameter(listMienNam, "listMienNam");
        Intrinsics.checkNotNullParameter(listGalvoFen, "listGalvoFen");
        Intrinsics.checkNotNullParameter(listMien, "listMien");
        this.listMienBac = listMienBac;
        this.listMienTrung = listMienTrung;
        this.listMienNam = listMienNam;
        this.listGalvoFen = listGalvoFen;
        this.listMien = listMien;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by every later
     * reader of this object.
     */
    public final List<Tinh> getListGalvoFen() {
        return this.listGalvoFen;
    }

    public final List<Tinh> getListMien() {
        return this.listMien;
    }

    public final List<Tinh> getListMienBac() {
        return this.listMienBac;
    }

    public final List<Tinh> getListMienNam() {
        return this.listMienNam;
    }

    public final List<Tinh> getListMienTrung() {
        return this.listMienTrung;
    }

    public final void setListGalvoFen(List<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listGalvoFen = list;
    }

    public final void setListMien(List<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listMien = list;
    }

    public final void setListMienBac(List<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listMienBac = list;
    }

    public final void setListMienNam(List<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listMienNam = list;
    }

    public final void setListMienTrung(List<Tinh> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listMienTrung = list;
    }
}
