/*
 * Shows AudioItem rows in item_audio: the title, the artist, an mm:ss duration, and album art that
 * Glide loads from a local file path or a bundled placeholder. A tap on a row goes to
 * AudioClickListener along with the adapter, the constant 1 and the item.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;

import java.io.File;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.listener.AudioClickListener;
import app.model.AudioItem;
import app.viewmodel.AudioViewModel;

public final class AudioListAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null, because getItemCount calls size() on it directly.
     */
    public final List<AudioItem> audioList;
    public final AudioViewModel viewModel;
    public final Context context;

    public AudioListAdapter(
            List<AudioItem> audioList,
            AudioViewModel viewModel,
            Context context) {
        this.audioList = audioList;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return audioList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;

        AudioItem audio = audioList.get(position);
        audioViewHolder.titleView.setText(audio.title);
        audioViewHolder.artistView.setText(audio.artist);
        // Integer division drops the fractions, so 125500 ms becomes 125 s, shown as "02:05". A
        // duration of 100 minutes or more prints with three minute digits.
        long duration = audio.durationMs / 1000;
        long minutes = duration / 60;
        long seconds = duration % 60;
        String formattedDuration = String.format("%02d:%02d", minutes, seconds);
        audioViewHolder.durationView.setText(formattedDuration);

        // The art is read from a file path on the device; an item with no path shows the built-in
        // audio drawable instead.
        if (audio.albumArtPath != null) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
                    .with(holder.itemView.getContext())
                    .load(new File(audio.albumArtPath))
                    .apply(((RequestOptions) new RequestOptions().centerCrop()).fitCenter())
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(audioViewHolder.albumArtView);
        }else {
            // Set explicitly in this branch so a recycled row does not keep the previous item's
            // art.
            audioViewHolder.albumArtView.setImageResource(R.drawable.audio);
        }

        // The listener is rebuilt on each bind, so it carries this row's item.
        holder.itemView.setOnClickListener(new AudioClickListener(AudioListAdapter.this, 1, audio));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_audio, parent, false);
        return new AudioViewHolder(inflate);
    }

    public static final class AudioViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView durationView;
        public final TextView artistView;
        public final ImageView albumArtView;

        public AudioViewHolder(View view) {
            super(view);
            // The holder caches the four views once, so binds do not search the layout again.
            View findViewById = view.findViewById(R.id.tv_audio_name);
            this.titleView = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.tv_audio_duration);
            this.durationView = (TextView) findViewById2;

            View findViewById3 = view.findViewById(R.id.tv_artist);
            this.artistView = (TextView) findViewById3;

            View findViewById4 = view.findViewById(R.id.audio_album_art);
            this.albumArtView = (ImageView) findViewById4;

        }
    }
}
