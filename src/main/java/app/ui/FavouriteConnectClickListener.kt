/*
 * Runs the same tap flow as DeviceConnectClickListener, but for a favourite in AppListAdapter. It
 * vibrates if enabled, launches by the favourite's id on adapter.deviceKey, then opens
 * PurchasesActivity when the state is pending and no dialog is shown.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import app.firetv.remote.FireTvClient
import app.helper.DeviceManager
import app.helper.SettingsUtil
import model.AppItem
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity

class FavouriteConnectClickListener(
    private val adapter: AppListAdapter,
    private val favourite: AppItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = adapter.context
        val vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (SettingsUtil.isVibrationEnabled(context)) vibrator.vibrate(100)
        val client = FireTvClient()
        // The favourite's id fills the launchApp slot that DeviceConnectClickListener fills with a
        // record id; a null id throws NullPointerException before any launch.
        val ip = favourite.id!!
        val tvConnector = DeviceManager.getInstance()
        client.launchApp(
            context,
            adapter.deviceKey,
            ip,
            tvConnector.viewState
        )
        if (!tvConnector.isDialogShown() && tvConnector.isPending()) {
            context.startActivity(Intent(context, PurchasesActivity::class.java))
        }
    }

}
