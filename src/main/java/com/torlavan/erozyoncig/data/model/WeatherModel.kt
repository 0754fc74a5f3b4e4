/*
 * Holds one record as an immutable data class, with generated equality, copy and toString; every
 * property is nullable and defaults to null, so an instance can be built from any subset of
 * values.
 */
package com.torlavan.erozyoncig.data.model

data class WeatherModel(
    val aktuelBasinc: Any? = null,
    val hadiseKodu: String? = null,
    val sicaklik: Float? = null,
    val denizSicaklik: Any? = null,
    val denizeIndirgenmisBasinc: Any? = null,
    val gorus: Any? = null,
    val istNo: Any? = null,
    val kapalilik: Any? = null,
    val karYukseklik: Any? = null,
    val nem: Any? = null,
    val rasatMetar: Any? = null,
    val rasatSinoptik: Any? = null,
    val rasatTaf: Any? = null,
    val ruzgarHiz: Any? = null,
    val ruzgarYon: Any? = null,
    val veriZamani: Any? = null,
    val yagis00Now: Any? = null,
    val yagis10Dk: Any? = null,
    val yagis12Saat: Any? = null,
    val yagis1Saat: Any? = null,
    val yagis24Saat: Any? = null,
    val yagis6Saat: Any? = null,
    val denizVeriZamani: Any? = null
)
