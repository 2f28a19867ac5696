/*
 * Builds a single Switch as the fragment's whole view. It is checked from the stored BIOMETRIC
 * flag, which counts as off when unset, and its clicks go to an ActionClickListener built with 7
 * and this fragment.
 */
package security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.Fragment
import app.ui.actions.ActionClickListener
import com.apps.project5.app.AppPreferences

/** The biometric login switch (action 7). */
class BiometricSettingsFragment : Fragment() {
    class Binding(val biometricSwitch: Switch)

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val switch = Switch(inflater.context)
        switch.text = "Biometric login"
        switch.isChecked = AppPreferences.preferences.getBoolean("BIOMETRIC", false)
        switch.setOnClickListener(ActionClickListener(7, this))
        binding = Binding(switch)
        return switch
    }
}
