/*
 * Click handler with four untyped slots cast by type. With 0 it reads them as DiscoveryAdapter,
 * preferences, DeviceRecord and row holder, and toggles that record's favourite state. Any other
 * value reads fragment, FireTvClient, OkHttpClient and address, and sends scan_forward. The slot
 * order differs from FavouriteRemoveClickListener, so the two cannot share argument lists.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Vibrator
import android.util.Log
import android.view.View
import app.firetv.HomeFireTvFragment
import app.firetv.remote.FireTvClient
import app.helper.RemoteKey
import model.AppItem
import app.model.DeviceRecord
import com.elvebex.fireTvRemote.database.AppDatabase
import okhttp3.OkHttpClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.helper.SettingsUtil

class RemoteClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 toggles the favourite state of an item, anything else sends fast forward
        when (type) {
            0 -> {
                val adapter = first as DiscoveryAdapter
                val preferences = second as SharedPreferences
                val device = third as DeviceRecord
                val holder = fourth as DiscoveryAdapter.ViewHolder
                val context = adapter.context
                val vibrator =
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (SettingsUtil.isVibrationEnabled(context)) vibrator.vibrate(100)
                val id = device.id
                // The stored preference flag, not the database, decides the toggle direction; the
                // count is read either way but used only when adding.
                val isFavourite = preferences.getBoolean("isFavourite_$id", false)
                val editor = preferences.edit()
                val dao = AppDatabase.getInstance(context).getDao()
                val favourite = AppItem()
                val count = dao.countFavouriteById(id)
                val favouriteView = holder.favouriteView
                if (isFavourite) {
                    favouriteView.isSelected = false
                    editor.putBoolean("isFavourite_$id", false).apply()
                    dao.deleteFavourite(id)
                } else {
                    favouriteView.isSelected = true
                    editor.putBoolean("isFavourite_$id", true).apply()
                    val action: String
                    // A positive count means a row for this id already exists, so it is only
                    // re-marked; otherwise a full AppItem is built and inserted. Example: flag
                    // false and count 1 gives markFavourite and logs update; count 0 gives insert.
                    if (count > 0) {
                        dao.markFavourite(id)
                        action = "update"
                    } else {
                        favourite.id = id
                        favourite.name = device.name
                        favourite.iconLink = device.icon
                        // ipAddress takes adapter.deviceKey, the same key
                        // DeviceConnectClickListener passes to launchApp.
                        favourite.ipAddress = adapter.deviceKey
                        val date = Date(System.currentTimeMillis())
                        // The timestamp is day-first text with seconds, in the default locale,
                        // built fresh on each tap.
                        favourite.recentDate =
                            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(date)
                        favourite.isFavourite = true
                        dao.insertFavourite(favourite)
                        action = "insert"
                    }
                    Log.d("####", action)
                }
                // Runs after both add and remove, so the adapter's listener hears of every toggle.
                adapter.listener.onFavouriteChanged()
            }
            else -> {
                val fragment = first as HomeFireTvFragment
                val client = second as FireTvClient
                val httpClient = third as OkHttpClient
                val address = fourth as String
                fragment.vibrateIfAllowed()
                client.sendKey(RemoteKey.scan_forward, httpClient, address, fragment.context)
            }
        }
    }

}
