/*
 * Gson model of one app entry; each field reads the JSON key named in its annotation, and either
 * platform block may be null.
 */
package com.dravidor.ketquaxoso.http

import com.google.gson.annotations.SerializedName

data class DraviDor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("app_name") var appName: String,
    @SerializedName("descripiton") var descripiton: String,
    @SerializedName("icon") var icon: String,
    @SerializedName("lastest_update") var lastestUpdate: String,
    @SerializedName("platform_ios") var platformIOS: Platform?,
    @SerializedName("platform_android") var platformAndroid: Platform?
)
