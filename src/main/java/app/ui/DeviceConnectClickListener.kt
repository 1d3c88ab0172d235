/*
 * Handles a tap on a DiscoveryAdapter row. It vibrates for 100 ms if the setting allows, then
 * calls FireTvClient.launchApp with the adapter's deviceKey and the record's id. Last, it opens
 * PurchasesActivity when the manager reports a pending state and no dialog is shown.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import app.model.DeviceRecord
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity
import app.helper.DeviceManager
import app.helper.SettingsUtil
import app.firetv.remote.FireTvClient

class DeviceConnectClickListener(
    private val adapter: DiscoveryAdapter,
    private val device: DeviceRecord
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = adapter.context
        val vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (SettingsUtil.isVibrationEnabled(context)) vibrator.vibrate(100)
        val client = FireTvClient()
        val tvConnector = DeviceManager.getInstance()
        client.launchApp(context, adapter.deviceKey, device.id, tvConnector.viewState)
        // Both checks run after the launch call, so the launch is attempted whether or not the
        // purchase screen follows.
        if (!tvConnector.isDialogShown() && tvConnector.isPending()) {
            context.startActivity(Intent(context, PurchasesActivity::class.java))
        }
    }

}
