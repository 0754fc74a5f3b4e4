/*
 * Location record; @Expose matters only if Gson is set to exclude unannotated fields.
 */
package com.torlavan.erozyoncig.data.model

import com.google.gson.annotations.Expose

/**
 * The three Any? fields default to null and take any JSON value.
 */
data class WeatherLocationModel(
    @Expose
    val alternatifHadiseIstNo: Any? = null,
    @Expose
    val boylam: Float,
    @Expose
    val enlem: Float,
    val gunlukTahminIstNo: Long,
    val il: String,
    val ilce: String,
    val merkezId: Long,
    @Expose
    val saatlikTahminIstNo: Any? = null,
    @Expose
    val sondurumIstNo: Any? = null,
    val yukseklik: Int,
    val modelId: Long
)
