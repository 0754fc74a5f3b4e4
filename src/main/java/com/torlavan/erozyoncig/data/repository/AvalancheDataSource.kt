/*
 * Fetches the avalanche warning for a given address as a cold Flow that emits loading, then a
 * success or error Resource.
 */
package com.torlavan.erozyoncig.data.repository

import android.util.Log

import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.AvalancheWarningModel
import com.torlavan.erozyoncig.data.remote.ServiceProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AvalancheDataSource {

    private val serviceProvider = ServiceProvider()

    fun fetchInfoMapCoordinate(url:String): Flow<Resource<AvalancheWarningModel>> = flow {
        try {
            emit(Resource.loading(data = null))
            // The suspend call runs in the collector's context, and exceptions it throws are
            // caught below and emitted as an error Resource.
            val response = serviceProvider.apiService.getInfoMapCoordinateControlWarning(url)

            val data = response.body()

            if(response.isSuccessful) {
                if(data != null){
                    emit(Resource.success(data))
                }
                else{
                    emit(Resource.error("Gelen Data Boş !"))
                }
            }
            else{
                // On a non-2xx status the raw error body text becomes the message. Without an
                // error body, the message is the string "null".
                emit(Resource.error(response.errorBody()?.string().toString()))
            }

        }catch (e:Exception){
            Log.e("ERRRROORR",e.toString())
            emit(Resource.error(e.message.toString()))
        }
    }

}
