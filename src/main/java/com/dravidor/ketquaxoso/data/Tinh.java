package com.dravidor.ketquaxoso.data;

import R3.g;

import com.google.gson.annotations.SerializedName;

/**
 * One province entry with a display name and a link, both kept exactly as passed to the
 * constructor or setters.
 */
public final class Tinh {
    @SerializedName("name")
    private String name;

    @SerializedName("link")
    private String link;

    public Tinh(String name, String link) {
        g.f("name", name);
        g.f("link", link);
        this.name = name;
        this.link = link;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final void setLink(String string) {
        g.f("<set-?>", string);
        this.link = string;
    }

    public final void setName(String string) {
        g.f("<set-?>", string);
        this.name = string;
    }
}
