package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;

import java.io.File;
import java.util.List;

import app.imagecache.CachePolicy;
import app.imageoptions.ImageRequestOptions;
import app.listener.AudioClickListener;
import app.model.AudioItem;
import app.viewmodel.AudioViewModel;

public final class AudioListAdapter extends RecyclerView.e_2 {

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
    public final int a() {
        // The row count always matches the list passed in. Changing that list needs the adapter to
        // be told.
        return audioList.size();
    }

    @Override
    public final void d(RecyclerView.a0_2 holder, int position) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;

        AudioItem audio = audioList.get(position);
        audioViewHolder.titleView.setText(audio.title);
        audioViewHolder.artistView.setText(audio.artist);
        // The duration is truncated to whole seconds. Example: 125999 ms becomes 125 s, shown as
        // "02:05".
        long duration = audio.durationMs / 1000;
        // Minutes are not wrapped into hours, so 3,725,000 ms shows as "62:05".
        long minutes = duration / 60;
        long seconds = duration % 60;
        String formattedDuration = String.format("%02d:%02d", minutes, seconds);
        audioViewHolder.durationView.setText(formattedDuration);

        // Without a stored art path the row falls back to the bundled drawable.
        if (audio.albumArtPath != null) {
            ((com.bumptech.glide.n_2) com.bumptech.glide.b_2
                    .e(holder.a.getContext())
                    .l(new File(audio.albumArtPath))
                    .u(((ImageRequestOptions) new ImageRequestOptions().withCrop()).withScale())
                    .e(CachePolicy.DEFAULT))
                    .x(audioViewHolder.albumArtView);
        }else {
            // This has to be set on every bind, or a reused row would keep the previous item's
            // art.
            audioViewHolder.albumArtView.setImageResource(R.drawable.audio);
        }

        // A new listener is made on each bind so a click acts on the item bound to this row right
        // now.
        holder.a.setOnClickListener(new AudioClickListener(AudioListAdapter.this, 1, audio));
    }

    @Override
    public final RecyclerView.a0_2 e(RecyclerView parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_audio, parent, false);
        return new AudioViewHolder(inflate);
    }

    public static final class AudioViewHolder extends RecyclerView.a0_2 {

        public final TextView titleView;
        public final TextView durationView;
        public final TextView artistView;
        public final ImageView albumArtView;

        public AudioViewHolder(View view) {
            super(view);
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
