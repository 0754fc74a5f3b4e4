/*
 * Sends a login request through LoginDataSource and exposes each emitted Resource<UserResponse>
 * through the read-only login LiveData.
 */
package com.torlavan.erozyoncig.ui.avalanche.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavan.erozyoncig.common.BaseViewModel
import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.UserResponse
import com.torlavan.erozyoncig.data.repository.LoginDataSource
import io.reactivex.rxjava3.disposables.Disposable

class LoginViewModel(application: Application) : BaseViewModel(application) {

    private val dataSource = LoginDataSource()

    private val _login = MutableLiveData<Resource<UserResponse>>()
    val login: LiveData<Resource<UserResponse>> get() = _login

    init {
        localDataSource()
    }

    /**
     * The caller owns the returned Disposable and disposes it to stop delivery; because the value
     * is set with LiveData.setValue, emissions have to arrive on the main thread.
     */
    fun pushLogin(userRequest: HashMap<String, String>): Disposable {
        return dataSource.login(userRequest)
            .subscribe(
                { response ->
                    _login.value = response
                }
            )
    }
}
