/*
 * Pairs a display name with a link, which Gson reads from the JSON keys name and link. DataLink
 * and DataLinkNgay hold lists of it, and TruyenThongFragment copies both values into its row
 * models.
 */
package com.dravidor.ketquaxoso.data;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Tinh {
    @SerializedName("name")
    private String name;

    @SerializedName("link")
    private String link;

    /**
     * Both values must be non-null when the object is built through this constructor or changed
     * through the setters.
     */
    public Tinh(String name, String link) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        this.name = name;
        this.link = link;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final void setLink(String link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
