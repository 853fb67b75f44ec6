// Stand-in for the ad service's SDK (no registry here serves it): a banner view whose loadAd()
// shows no ad, so the view stays empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Fetches nothing, unlike the SDK's loadAd.
     */
    public void loadAd() {
    }

    // With no ad to show, the banner takes no room.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
