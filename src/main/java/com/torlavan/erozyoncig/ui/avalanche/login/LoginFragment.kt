/*
 * Sends the typed user name and password through LoginViewModel and reacts to the result. On
 * success it stores the access value with Hawk and moves to the avalanche screen. On error it
 * shows an error dialog, and the loading state is ignored.
 */
package com.torlavan.erozyoncig.ui.avalanche.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.ErrorDialogFragment
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.util.NavigationEnum

class LoginFragment : Fragment(R.layout.fragment_login) {

    private val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields are read at the moment of each click, so every tap sends the current text.
        view.findViewById<View>(R.id.buttonLogin).setOnClickListener {
            viewModel.pushLogin(hashMapOf(
                "username" to view.findViewById<EditText>(R.id.editTextUserName).text.toString(),
                "password" to view.findViewById<EditText>(R.id.editTextPassword).text.toString()
            ))
        }

        // Tied to viewLifecycleOwner, so the observer stops when the fragment's view is destroyed.
        viewModel.login.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // BaseViewModel reads the token from here for the later requests
                    Hawk.put("tokenID", it.data?.access)
                    // Runs only after the token is stored, so the next screen can already use it.
                    findNavController().navigate(NavigationEnum.LOGIN_TO_AVALANCHE.id)
                }
                // A new dialog is shown for each error state that arrives.
                Status.ERROR -> ErrorDialogFragment().show(parentFragmentManager, "ErrorDialog")
                Status.LOADING -> {}
            }
        })
    }
}
