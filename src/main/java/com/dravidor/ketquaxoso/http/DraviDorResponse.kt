package com.dravidor.ketquaxoso.http

import i3.b_2

/**
 * data defaults to an empty list when the constructor gets no argument.
 */
data class DraviDorResponse(@b_2("data") var data: ArrayList<DraviDor> = arrayListOf())
