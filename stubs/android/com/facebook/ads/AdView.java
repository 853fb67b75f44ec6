// Stand-in for the ad service's SDK (no registry here serves it): a banner view whose loadAd()
// shows no ad, so the view stays empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
