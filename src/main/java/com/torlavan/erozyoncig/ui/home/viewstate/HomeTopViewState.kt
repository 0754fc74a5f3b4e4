/*
 * Derives the label, temperature string and icon for a weather card from one WeatherCardModel.
 * weatherText and weatherIconUrl switch on the same hadiseKodu value over the same 27 codes in the
 * same order, so a new code needs a branch in both. Matching is exact and case-sensitive. An
 * unknown code yields an empty label and a null icon instead of an error.
 */
package com.torlavan.erozyoncig.ui.home.viewstate

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.torlavan.erozyoncig.R

/**
 * All three methods read only this model, so showing a different card takes a new state instance.
 */
data class HomeTopViewState(
    val weatherCardModel: WeatherCardModel
) {
    fun weatherText():String{
        // Returns a Turkish label for each known code. Anything else, including an empty or
        // lowercase code, gives an empty string, which leaves a bound text view blank.
        return when(weatherCardModel.hadiseKodu){
            "A" -> "Açık"
            "AB" -> "Az Bulutlu"
            "CB" -> "Çok Bulutlu"
            "DNM" -> "Dumanlı"
            "DY" -> "Dolu"
            "GKR" -> "Güneyli Kuvvetli Rüzgar"
            "GSY" -> "Gökgürültülü Sağanak Yağışlı"
            "HKY" -> "Hafif Kar Yağışlı"
            "HSY" -> "Hafif Sağanak Yağışlı"
            "HY" -> "Hafif Yağmurlu"
            "K" -> "Kar Yağışlı"
            "KF" -> "Toz veya Kum Fırtınası"
            "KGSY" -> "Kuvvetli Gökgürültülü Sağanak Yağışlı"
            "KKR" -> "Kuzeyli Kuvvetli Rüzgar"
            "KKY" -> "Karla Karışık Yağmurlu"
            "KSY" -> "Kuvvetli Sağanak Yağışlı"
            "KY" -> "Kuvvetli Yağmurlu"
            "KYK" -> "Yoğun Kar Yağışlı"
            "MSY" -> "Mevzi Sağanak Yağışlı"
            "PB" -> "Parçalı Bulutlu"
            "PUS" -> "Puslu"
            "R" -> "Rüzgarlı"
            "SCK" -> "Sıcak"
            "SGK" -> "Soğuk"
            "SIS" -> "Sisli"
            "SY" -> "Sağanak Yağışlı"
            "Y" -> "Yağmurlu"
            else -> ""
        }
    }
    /**
     * Appends the Celsius sign with no space to the string form of sicaklik, so a value of 21
     * gives "21℃".
     */
    fun weatherDegree():String{
       return "${weatherCardModel.sicaklik}℃"
    }

    /**
     * Despite its name, this returns a local Drawable, not a URL. Some codes share a drawable: DNM
     * and SIS both use ic_s_s, KGSY and KSY both use ic_ksy, and K and KYK both use ic_k, so each
     * of these pairs shows the same icon.
     */
    fun weatherIconUrl(context: Context):Drawable?{
        return when(weatherCardModel.hadiseKodu){
            "A" -> ContextCompat.getDrawable(context, R.drawable.ic_a)
            "AB" -> ContextCompat.getDrawable(context, R.drawable.ic_ab)
            "CB" -> ContextCompat.getDrawable(context, R.drawable.ic_cb)
            "DNM" ->ContextCompat.getDrawable(context, R.drawable.ic_s_s)
            "DY" -> ContextCompat.getDrawable(context, R.drawable.ic_dy)
            "GKR" -> ContextCompat.getDrawable(context, R.drawable.ic_gkr)
            "GSY" -> ContextCompat.getDrawable(context, R.drawable.ic_gsy)
            "HKY" -> ContextCompat.getDrawable(context, R.drawable.ic_hky)
            "HSY" -> ContextCompat.getDrawable(context, R.drawable.ic_hsy)
            "HY" -> ContextCompat.getDrawable(context,R.drawable.ic_hy)
            "K" -> ContextCompat.getDrawable(context,R.drawable.ic_k)
            "KF" -> ContextCompat.getDrawable(context,R.drawable.ic_kf)
            "KGSY" -> ContextCompat.getDrawable(context,R.drawable.ic_ksy)
            "KKR" -> ContextCompat.getDrawable(context,R.drawable.ic_kkr)
            "KKY" -> ContextCompat.getDrawable(context,R.drawable.ic_kky)
            "KSY" -> ContextCompat.getDrawable(context,R.drawable.ic_ksy)
            "KY" -> ContextCompat.getDrawable(context,R.drawable.ic_ky)
            "KYK" -> ContextCompat.getDrawable(context,R.drawable.ic_k)
            "MSY" -> ContextCompat.getDrawable(context,R.drawable.ic_msy)
            "PB" -> ContextCompat.getDrawable(context,R.drawable.ic_pb)
            "PUS" -> ContextCompat.getDrawable(context,R.drawable.ic_pus)
            "R" -> ContextCompat.getDrawable(context,R.drawable.ic_r)
            "SCK" -> ContextCompat.getDrawable(context,R.drawable.ic_sck)
            "SGK" -> ContextCompat.getDrawable(context,R.drawable.ic_sgk)
            "SIS" -> ContextCompat.getDrawable(context,R.drawable.ic_s_s)
            "SY" -> ContextCompat.getDrawable(context,R.drawable.ic_sy)
            "Y" -> ContextCompat.getDrawable(context,R.drawable.ic_y)
            else -> null
        }
    }

}
