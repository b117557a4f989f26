/*
 * Picks the first screen from the stored session token. The view is inflated with the action bar
 * hidden. Once the view exists, the token read from the app preferences selects either the sign-in
 * route or the global home route.
 */
package cd.shuri.smaprtpay.client.screens.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.databinding.FragmentSplashScreenBinding

/**
 * Start screen: a stored session opens home, otherwise sign-in.
 */
class SplashScreenFragment : Fragment() {

    private lateinit var binding: FragmentSplashScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSplashScreenBinding.inflate(inflater, container, false)
        (requireActivity() as AppCompatActivity).supportActionBar!!.hide()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val token = SmartPayApplication.preferences.getString("token", "")
        // A missing key yields the empty default, and a null is treated the same way, so both lead
        // to sign-in; any non-empty token goes home without being checked here.
        if (token.isNullOrEmpty()) {
            findNavController().navigate(SplashScreenFragmentDirections.actionSplashScreenFragmentToSignInFragment())
        } else {
            findNavController().navigate(SplashScreenFragmentDirections.globalActionToHome())
        }
    }
}
