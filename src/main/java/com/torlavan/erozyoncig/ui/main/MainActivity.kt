/*
 * Sets up the main screen. It binds the layout to MainViewModel, connects navView to the nav host,
 * starts App Center analytics and crash reporting, and requests location and phone-state
 * permissions. Once these are granted, it watches the network and, when online, passes any
 * notification saved in Hawk under Constants.OFFLINE_NOTIFICATION to viewModel.pushInfo. The
 * pushInfo LiveData then reports the server's answer, which clears the saved notification or shows
 * an error.
 */
package com.torlavan.erozyoncig.ui.main

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.PushInfoRequest
import com.torlavan.erozyoncig.data.model.PushInfoResponse
import com.torlavan.erozyoncig.databinding.ActivityMainBinding
import com.torlavan.erozyoncig.ui.main.viewmodel.MainViewModel
import com.torlavan.erozyoncig.util.Constants
import com.torlavan.erozyoncig.util.MyHelper
import com.torlavan.erozyoncig.util.extensions.error
import com.torlavan.erozyoncig.util.extensions.success
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions3.RxPermissions

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val controller = this.findNavController(R.id.navHostFragment)
        binding.navView.setupWithNavController(controller)

        AppCenter.configure(application, "<APP_CENTER_SECRET>")
        if (AppCenter.isConfigured()) {
            AppCenter.start(Analytics::class.java)
            AppCenter.start(Crashes::class.java)
        } else {
            AppCenter.start(application, "<APP_CENTER_SECRET>",
                    Analytics::class.java, Crashes::class.java)
        }
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
                .subscribe {
                    // RxPermissions emits true only if every requested permission is granted. If
                    // any is refused, the network is never observed, so a saved notification is
                    // not resent in this session.
                    if (it) {
                        // Resend a notification saved while offline once the network is available
                        MyHelper.networkControl(this).observe(this, Observer {
                            // Each true emission reads Hawk again. Deleting the entry right after
                            // the call stops a later emission from sending the same notification
                            // twice.
                            if (it) {
                                val offlineNotification = Hawk.get<PushInfoRequest>(Constants.OFFLINE_NOTIFICATION)
                                if (offlineNotification != null) {
                                    viewModel.pushInfo(offlineNotification)
                                    Hawk.delete(Constants.OFFLINE_NOTIFICATION)
                                }
                            }
                        })
                    }
                }

        viewModel.pushInfo.observe(this, Observer {
            // Only PushInfoResponse data is handled. Status "1" clears the saved notification and
            // shows a success message, "0" shows the server's message as an error, and any other
            // status is ignored.
            if (it.data is PushInfoResponse) {
                when (it.data.status) {
                    "1" -> {
                        Hawk.delete(Constants.OFFLINE_NOTIFICATION)
                        "Kayıtlı bildiriminiz gönderilmiştir.".success(this, 0)
                    }
                    "0" -> it.data.message.error(this, 0)
                }
            }
        })
    }

}
