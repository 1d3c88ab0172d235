/*
 * Click handler whose four untyped slots are cast according to type. With 0 they are the
 * AppListAdapter, its row holder, the preferences and the favourite, and the tap un-favourites
 * that item. Any other type reads them as fragment, FireTvClient, OkHttpClient and address, and
 * sends the home key.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.firetv.HomeFireTvFragment
import app.firetv.remote.FireTvClient
import app.helper.RemoteKey
import app.helper.SettingsUtil
import model.AppItem
import com.elvebex.fireTvRemote.database.AppDatabase
import okhttp3.OkHttpClient

class FavouriteRemoveClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 removes a favourite from the list, anything else sends the home key
        when (type) {
            0 -> {
                // A slot passed in the wrong order fails here with ClassCastException.
                val adapter = first as AppListAdapter
                val holder = second as AppListAdapter.AppViewHolder
                val preferences = third as SharedPreferences?
                val favourite = fourth as AppItem
                val context = adapter.context
                val vibrator =
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (SettingsUtil.isVibrationEnabled(context)) vibrator.vibrate(100)

                // Preferences must be non-null for type 0. The preference flag, the database row
                // and the visible list are all cleared, so later isFavourite_<id> checks see
                // false.
                val editor = preferences!!.edit()
                holder.favouriteView.isSelected = false
                editor.putBoolean("isFavourite_" + favourite.id, false).apply()

                val db = AppDatabase.getInstance(context)
                db.getDao().deleteFavourite(favourite.id)
                Log.d("####", "unFavourite_Delete")

                // Remove item from adapter's list
                val pos = holder.absoluteAdapterPosition
                val apps = adapter.apps
                if (apps != null && pos != RecyclerView.NO_POSITION) {
                    apps.removeAt(pos)
                    adapter.notifyItemRemoved(pos)
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val fragment = first as HomeFireTvFragment
                val client = second as FireTvClient
                val httpClient = third as OkHttpClient
                val address = fourth as String
                fragment.vibrateIfAllowed()
                client.sendKey(RemoteKey.home, httpClient, address, fragment.context)
            }
        }
    }

}
