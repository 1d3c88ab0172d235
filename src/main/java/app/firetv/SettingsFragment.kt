/*
 * Builds the settings screen. onAttach stores the host context and activity. onCreateView then
 * inflates the layout, restores the ring switch, shows the app version, creates a billing client
 * through DeviceManager with this fragment's BillingListener, and gives each row and button a
 * listener that holds this fragment. vibrateIfRingOn later reads the switch to decide whether to
 * vibrate. The dialogs and the permission callback show "Item Already Owned", "No Item Owned" or a
 * vibration message. onCreateView relies on onAttach having run first, because attachedContext and
 * activity are only set there.
 */
package app.firetv

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import app.billing.BillingHelper
import app.helper.DeviceManager
import app.helper.MenuClickListener
import app.listeners.DeviceDialogClickListener
import app.listeners.HelpClickListener
import app.listeners.KeyboardClickListener
import app.listeners.PurchaseClickListener
import app.listeners.PurchaseRestoreClickListener
import androidx.fragment.app.Fragment
import callback.BillingListener
import cast.CastClickListener
import com.elvebex.fireTvRemote.R
import androidx.core.content.ContextCompat
import listeners.ActivityClickListener
import app.helper.SettingsUtil

class SettingsFragment : Fragment() {
    private var versionText: TextView? = null
    private var buyText: TextView? = null
    private var bannerContainer: FrameLayout? = null
    /**
     * Only assigned in onCreateView, so calling vibrateIfRingOn before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ringSwitch: SwitchCompat
    /**
     * Public as a plain field so other classes can read it without a getter; it stays null until
     * onCreateView runs.
     */
    @JvmField var billingClient: BillingHelper? = null

    /**
     * Set in onAttach and used as the context for the dialogs and the toast; it is null before
     * attach.
     */
    private var attachedContext: Context? = null

    /**
     * Stays null when the host context is not an Activity, and that null is then passed to
     * createBillingClient.
     */
    private var activity: Activity? = null
    private var castButton: ImageButton? = null
    private var shareLayout: LinearLayout? = null
    private var feedbackLayout: LinearLayout? = null
    private var helpLayout: LinearLayout? = null
    private var policyLayout: LinearLayout? = null
    private var rateLayout: LinearLayout? = null
    private var buyKingButton: ImageButton? = null
    private var buyLayout: LinearLayout? = null
    private var restoreLayout: LinearLayout? = null

    private val REQUEST_CODE_VIBRATE = 1001
    private val PREFS_NAME = "MyPrefs"


    companion object {
        const val DEFAULT_VALUE: Int = 0
        const val DEFAULT_FLAG: Int = 0
        const val DEFAULT_CODE: Int = 0
    }

    private var versionName: kotlin.String? = null
    /**
     * Created when the fragment is constructed, before any view or context exists, with a
     * reference back to this fragment.
     */
    private val billingListener = BillingListener(this@SettingsFragment)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == REQUEST_CODE_VIBRATE) {
            // Only a denial of the first requested permission shows the toast; an empty result
            // array, as when the request is interrupted, shows nothing.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Permission denied, show a message
                Toast.makeText(
                    attachedContext,
                    "The app needs vibration permission to perform this function",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun vibrateIfRingOn() {
        // requireContext throws IllegalStateException if the fragment is detached. The service is
        // looked up even when the switch is off.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (ringSwitch.isChecked) {
            // Vibrates for 100 milliseconds.
            vibrator.vibrate(100)
        }
    }

    fun showAlreadyOwnedDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(attachedContext)
        builder.setTitle("Notification")
        builder.setMessage("Item Already Owned")
            .setPositiveButton("OK", SettingsDismissListener())
        val dialog = builder.create()
        dialog.show()
    }

    fun showNoItemOwnedDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(attachedContext)
        builder.setTitle("Notification")
        builder.setMessage("No Item Owned")
            .setPositiveButton("OK", SettingsDismissListener())
        val dialog = builder.create()
        dialog.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored here so onCreateView and the dialogs can use it later.
        attachedContext = context
        if (context is Activity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_setting, container, false)
        ringSwitch = rootView.findViewById(R.id.switch_ring)
        // If attachedContext is null, let yields false, so the switch starts unchecked.
        ringSwitch.isChecked =
            attachedContext.let { it != null && SettingsUtil.isRingEnabled(it) }
        castButton = rootView.findViewById(R.id.btn_cast_setting)
        shareLayout = rootView.findViewById(R.id.liner_shareApp)
        rateLayout = rootView.findViewById(R.id.liner_rateLayout)
        feedbackLayout = rootView.findViewById(R.id.liner_feedbackLayout)
        policyLayout = rootView.findViewById(R.id.PolicyLayout)
        helpLayout = rootView.findViewById(R.id.HelpLayout)
        versionText = rootView.findViewById(R.id.version)
        restoreLayout = rootView.findViewById(R.id.liner_restore)
        buyKingButton = rootView.findViewById(R.id.btn_buy_king)
        buyLayout = rootView.findViewById(R.id.liner_buyLayout)
        bannerContainer = rootView.findViewById(R.id.frameLayoutBannerAdmob)
        buyText = rootView.findViewById(R.id.tv_buy)
        val manager = DeviceManager.Companion
        manager.getInstance()
        billingClient = DeviceManager.createBillingClient(activity, billingListener)
        // Restore the state of the ring switch from SharedPreferences
        val sharedPreferences = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val isSwitchOn = sharedPreferences.getBoolean("switchState", true) // Default is true
        // This replaces the value set from SettingsUtil, so the "switchState" preference decides
        // the starting state. With no saved value it starts checked, even if SettingsUtil reported
        // false.
        ringSwitch.isChecked = isSwitchOn
        try {
            // Flags 0 requests only basic package info. The result is null when there is no
            // attached context, and versionName then stays null.
            val packageInfo: PackageInfo? = attachedContext?.let {
                it.packageManager.getPackageInfo(
                    it.packageName, 0
                )
            }
            if (packageInfo != null) {
                versionName = packageInfo.versionName
            }

            if (versionText != null) {
                versionText!!.text =
                    requireContext().resources.getString(R.string.version, versionName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // On failure the version view keeps whatever text the layout gave it.
            e.printStackTrace()
        }
        // Attached after both isChecked assignments, so restoring the saved state does not fire
        // this listener.
        ringSwitch.setOnCheckedChangeListener(VibrationSwitchListener(this@SettingsFragment))
        // The !! throws NullPointerException if the layout lacks the view id.
        castButton!!.setOnClickListener(CastClickListener(2, this@SettingsFragment))
        feedbackLayout!!.setOnClickListener(HelpClickListener(1, this@SettingsFragment))
        rateLayout!!.setOnClickListener(ActionClickListener(this@SettingsFragment, 1))
        shareLayout!!.setOnClickListener(KeyboardClickListener(1, this@SettingsFragment))
        policyLayout!!.setOnClickListener(MenuClickListener(this@SettingsFragment, 3))
        helpLayout!!.setOnClickListener(PurchaseClickListener(2, this@SettingsFragment))
        restoreLayout!!.setOnClickListener(DeviceDialogClickListener(3, this@SettingsFragment))
        buyKingButton!!.setOnClickListener(
            PurchaseRestoreClickListener(
                3,
                this@SettingsFragment
            )
        )
        buyLayout!!.setOnClickListener(ActivityClickListener(this@SettingsFragment, 3))

        // Show the purchased state of the buy section
        if (manager.getInstance().dialogShown) {
            if (buyLayout != null) {
                // If attachedContext is null, the background is set to null rather than left
                // unchanged.
                buyLayout!!.background = attachedContext?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.gradient_bought
                    )
                }
            }
            if (buyText !== null) {
                buyText!!.text = attachedContext?.getString(R.string.upgraded_to_n_b_premiump_b)
            }

        }
        return rootView
    }
}
