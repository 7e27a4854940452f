/*
 * Gson wrapper for the list of app entries under the JSON key data.
 */
package com.dravidor.ketquaxoso.http

import com.google.gson.annotations.SerializedName

data class DraviDorResponse(@SerializedName("data") var data: ArrayList<DraviDor> = arrayListOf())
