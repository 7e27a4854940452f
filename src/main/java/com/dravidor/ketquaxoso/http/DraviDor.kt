package com.dravidor.ketquaxoso.http

import com.google.gson.annotations.SerializedName as b_2

/**
 * Annotated keys keep their own spelling, "descripiton" and "lastest_update"; either platform may
 * be null.
 */
data class DraviDor(
    @b_2("id") var id: Int = 0,
    @b_2("app_name") var appName: String,
    @b_2("descripiton") var descripiton: String,
    @b_2("icon") var icon: String,
    @b_2("lastest_update") var lastestUpdate: String,
    @b_2("platform_ios") var platformIOS: Platform?,
    @b_2("platform_android") var platformAndroid: Platform?
)
