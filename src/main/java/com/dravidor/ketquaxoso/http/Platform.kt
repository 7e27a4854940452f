package com.dravidor.ketquaxoso.http

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is a non-null String.
 */
data class Platform(
    @b_2("version") var version: String,
    @b_2("link") var link: String,
    @b_2("update") var update: String,
    @b_2("changelogs") var changelogs: String
)
