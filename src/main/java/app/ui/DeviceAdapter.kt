/*
 * Shows discovered devices as list rows with address, friendly name and logo, and attaches a
 * DeviceClickListener carrying this adapter and the row's device. connectDevice splits devices on
 * whether the manufacturer or friendly name contains "fire". Other devices open the separate
 * remote package, or its store page when it is not installed. Matching devices are written into
 * the shared DeviceManager and then connected directly, passed to launchRemoteApp, or sent an HTTP
 * POST when a saved token exists.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.connectsdk.device.ConnectableDevice
import com.elvebex.fireTvRemote.R
import com.elvebex.fireTvRemote.view.MainActivity
import app.firetv.remote.FireTvClient
import app.helper.DeviceManager
import app.firetv.remote.DeviceSaveCallback
import okhttp3.Request
import okhttp3.RequestBody
import java.util.Locale

class DeviceAdapter(
    val context: Context,
    @JvmField val devices: ArrayList<ConnectableDevice>
) : BaseAdapter() {
    /**
     * Shared singleton that connectDevice fills with the chosen device, its listener, status text
     * and address.
     */
    val tvConnector: DeviceManager =
        DeviceManager.getInstance()

    val UNIVERSAL_REMOTE_PACKAGE = "com.elvebex.universalremote"

    override fun getCount(): Int {
        return devices.size
    }

    override fun getItem(position: Int): Any? {
        return devices[position]
    }

    /**
     * Ids are positions, so they do not stay with a device when getView re-sorts the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reuses convertView and its tagged ViewHolder when one is given; otherwise it inflates with
     * attachToRoot false, since the list attaches the row itself.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val view: View
        if (convertView == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.item_device, parent, false)
            viewHolder = ViewHolder()
            viewHolder.ipText = view.findViewById(R.id.txtIpAddress)
            viewHolder.brandText = view.findViewById(R.id.txtBrand)
            viewHolder.logo = view.findViewById(R.id.logoTv)
            viewHolder.container = view.findViewById(R.id.constraint)
            view.setTag(viewHolder)
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }
        // The backing list is sorted in place on each bind before indexing, so position always
        // refers to the sorted order that getItem and later binds also see.
        val comparator = FunctionComparator(AmazonFirstOrder())
        devices.sortWith(comparator)
        val device = devices[position]
        viewHolder.ipText!!.text = device.ipAddress
        viewHolder.brandText!!.text = device.friendlyName
        // The logo uses a manufacturer match only, while the label below tests for "fire" in the
        // manufacturer or friendly name. A null manufacturer with friendly name "Den Fire" gets
        // icontv yet still shows its IP address.
        val isFire = device.manufacturer != null &&
                device.manufacturer.lowercase(Locale.getDefault())
                    .contains("Amazon".lowercase(Locale.getDefault()))
        device.logo = if (isFire) R.drawable.firetv else R.drawable.icontv
        viewHolder.logo!!.setImageResource(device.getLogo())
        val man =
            if (device.manufacturer != null) device.manufacturer.lowercase(Locale.getDefault()) else ""
        val name =
            if (device.friendlyName != null) device.friendlyName.lowercase(Locale.getDefault()) else ""
        val isFireTv = man.contains("fire") || name.contains("fire")

        // Replaces the text set above: matching devices show their IP address, all others the
        // universal_remote string.
        if (isFireTv) {
            viewHolder.ipText!!.text = device.ipAddress
        } else {
            viewHolder.ipText!!.text = context.getString(R.string.universal_remote)
        }

        viewHolder.container!!.setOnClickListener(DeviceClickListener(this, device))
        return view
    }

    /**
     * Uses the same "fire" test as getView's label, so a row showing universal_remote always takes
     * this first branch.
     */
    fun connectDevice(device: ConnectableDevice) {
        val packageName = UNIVERSAL_REMOTE_PACKAGE
        val man =
            if (device.manufacturer != null) device.manufacturer.lowercase(Locale.getDefault()) else ""
        val name =
            if (device.friendlyName != null) device.friendlyName.lowercase(Locale.getDefault()) else ""
        if (!man.contains("fire") && !name.contains("fire")) {
            var isInstalled = false
            val packageManager = context.packageManager
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means the package is installed.
            try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                isInstalled = true
            } catch (_: PackageManager.NameNotFoundException) {
            }
            val intent: Intent? = if (isInstalled) {
                context.packageManager.getLaunchIntentForPackage(packageName)
            } else {
                // NEW_TASK allows the view intent to start from a context that is not an activity.
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                marketIntent.data = Uri.parse("market://details?id=$packageName")
                marketIntent
            }
            context.startActivity(intent)
        } else {
            // The manager is filled before any connection attempt, so these values are set even if
            // no connection follows.
            tvConnector.connectedDevice = device
            val type = tvConnector.getDeviceBrand(device).lowercase(Locale.ROOT)
            tvConnector.connectedDevice?.addListener(tvConnector.deviceListener)
            tvConnector.statusText = tvConnector.connectedDevice?.friendlyName ?: ""
            Log.d("###", "handelTypeTV: $type")
            tvConnector.lastValue = tvConnector.connectedDevice!!.ipAddress
            Log.d("handelTypeTV", "handelTypeTV: $type")
            Log.d("handelTypeTV", "handelTypeTV: " + tvConnector.connectedDevice!!.ipAddress)
            if (type != "fire" && type != "amazon") {
                tvConnector.connectedDevice?.connect()
                // isConnected is read right after connect(); MainActivity opens only if it is
                // already true at that moment.
                if (tvConnector.connectedDevice?.isConnected == true) {
                    tvConnector.isConnected = true
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                }
            } else {
                val client = FireTvClient()
                val token =
                    FireTvClient.findToken(context, tvConnector.connectedDevice!!.ipAddress)
                if (token == null) {
                    client.launchRemoteApp(
                        context,
                        tvConnector.connectedDevice!!.ipAddress,
                        tvConnector.viewState
                    )
                } else {
                    tvConnector.isConnected = true
                    val ip = tvConnector.connectedDevice!!.ipAddress
                    val httpClient = tvConnector.viewState
                    val url = "http://$ip:8009/apps/FireTVRemote"
                    // OkHttp rejects a POST without a body, so an empty one with no media type is
                    // sent. enqueue returns at once and DeviceSaveCallback receives the result.
                    val body = RequestBody.create(null, ByteArray(0))
                    val request = Request.Builder().url(url).method("POST", body).build()
                    httpClient.newCall(request).enqueue(DeviceSaveCallback(context, client, ip))
                }
            }
        }
    }

    /**
     * Caches a row's views so recycled rows skip findViewById; the fields stay null until
     * getView's inflate path fills them.
     */
    class ViewHolder {
        var ipText: TextView? = null
        var brandText: TextView? = null
        var logo: ImageView? = null
        var container: ConstraintLayout? = null
    }
}
