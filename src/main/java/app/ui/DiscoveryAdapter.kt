package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.DeviceRecord
import com.bumptech.glide.Glide
import com.elvebex.fireTvRemote.R

/**
 * Lists the apps of the TV at deviceKey. A tap on an icon launches the app; the star adds or
 * removes it from the favourites and tells the listener.
 */
class DiscoveryAdapter(
    val context: Context,
    val apps: List<DeviceRecord>,
    val deviceKey: String,
    val listener: FavouriteListener
) : RecyclerView.Adapter<DiscoveryAdapter.ViewHolder>() {

    interface FavouriteListener {
        fun onFavouriteChanged()
    }

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = apps[position]
        holder.nameView.text = app.name
        Glide.with(context).load(app.icon).into(holder.logoView)
        // The same preferences file and key as AppListAdapter, so both lists show one state.
        val preferences = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
        holder.favouriteView.isSelected = preferences.getBoolean("isFavourite_" + app.id, false)
        holder.logoView.setOnClickListener(DeviceConnectClickListener(this, app))
        holder.favouriteView.setOnClickListener(RemoteClickListener(this, preferences, app, holder, 0))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.txt_NameChannel)
        val logoView: ImageView = view.findViewById(R.id.img_Channel)
        val favouriteView: ImageView = view.findViewById(R.id.img_favourite)
    }
}
