/*
 * Click handler for one star in a row of stars: it stores the tapped star's 1-based rating in the
 * shared IntRef and redraws the whole row.
 */
package app.helper;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Ref.IntRef;

import com.elvebex.fireTvRemote.R;

import java.util.List;

public final class StarRatingListener implements View.OnClickListener {
    public final IntRef selectedStars;
    public final DeviceManager ratingOwner;
    public final List starViews;
    public final int starIndex;

    public StarRatingListener(IntRef selectedStars2, int starIndex2, DeviceManager ratingOwner2, List starViews2) {
        this.selectedStars = selectedStars2;
        this.starIndex = starIndex2;
        this.ratingOwner = ratingOwner2;
        this.starViews = starViews2;
    }

    @Override
    public final void onClick(View view) {
        IntRef selectedStars2 = this.selectedStars;
        List starViews2 = this.starViews;
        int rating = this.starIndex + 1;
        selectedStars2.element = rating;
        int size = starViews2.size();
        // Stars before the rating are drawn selected and the rest unselected, e.g. starIndex 2
        // gives rating 3, so indices 0 to 2 light up and 3 onward clear; list items must be
        // ImageViews.
        for (int i = 0; i < size; i++) {
            ((ImageView) starViews2.get(i)).setImageResource(i < rating ? R.drawable.ic_star_selected : R.drawable.ic_star_unselect);
        }
    }
}
