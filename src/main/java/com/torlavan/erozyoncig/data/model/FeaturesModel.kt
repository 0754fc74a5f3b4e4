/*
 * One entry in the features list of AvalancheWarningModel: type, id, geometry name and its
 * PropertiesModel.
 */
package com.torlavan.erozyoncig.data.model

data class FeaturesModel(
    val type: String,
    val id: String,
    val geometry_name: String,
    val properties: PropertiesModel
)
