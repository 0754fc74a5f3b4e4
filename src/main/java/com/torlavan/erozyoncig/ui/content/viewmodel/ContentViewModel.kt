/*
 * Holds the title, texts, image URL and link of a content screen as separate LiveData fields, each
 * unset until a caller posts a value.
 */
package com.torlavan.erozyoncig.ui.content.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torlavan.erozyoncig.common.BaseViewModel

class ContentViewModel(application: Application) :
    BaseViewModel(application) {
    val titleLiveData = MutableLiveData<String>()
    val titleText =  MutableLiveData<String>()
    val descriptionText =  MutableLiveData<String>()
    val imageUrl =  MutableLiveData<String>()
    val link =  MutableLiveData<String>()
}
