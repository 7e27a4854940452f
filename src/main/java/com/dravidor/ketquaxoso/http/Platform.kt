/*
 * Gson model of one platform's release details; each field reads the JSON key named in its
 * annotation.
 */
package com.dravidor.ketquaxoso.http

import com.google.gson.annotations.SerializedName

data class Platform(
    @SerializedName("version") var version: String,
    @SerializedName("link") var link: String,
    @SerializedName("update") var update: String,
    @SerializedName("changelogs") var changelogs: String
)
