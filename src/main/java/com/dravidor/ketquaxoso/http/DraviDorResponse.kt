package com.dravidor.ketquaxoso.http

import com.google.gson.annotations.SerializedName as b_2

/**
 * data defaults to an empty list when the constructor gets no argument.
 */
data class DraviDorResponse(@b_2("data") var data: ArrayList<DraviDor> = arrayListOf())
