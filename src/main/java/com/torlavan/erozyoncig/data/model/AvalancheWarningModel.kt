/*
 * Mirrors a feature-collection response: a type, a feature count, a nullable feature list and a
 * CRS.
 */
package com.torlavan.erozyoncig.data.model

data class AvalancheWarningModel(
    val type: String,
    val totalFeatures: String,
    val features: List<FeaturesModel>?,
    val crs: CrsModel
)
