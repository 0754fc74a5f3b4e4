/*
 * Gives the marker sheet's layout a visibility for the distance row: VISIBLE when the two points
 * are within 1000 metres, GONE beyond that.
 */
package com.torlavan.erozyoncig.ui.home

import android.view.View
import com.torlavan.erozyoncig.data.model.HomeDistanceModel

data class HomeViewState(val homeDistanceModel: HomeDistanceModel) {

    fun calculateDistanceVisibility() : Int {
        val distance = homeDistanceModel.userLatLng.distanceTo(homeDistanceModel.clickedLatLng)
        return if(distance <= 1000){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

}
