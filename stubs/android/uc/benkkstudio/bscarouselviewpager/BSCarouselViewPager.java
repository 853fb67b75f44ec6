// Stand-in for the carousel pager library that activity_detail names (no registry here serves it):
// a plain androidx ViewPager that a layout can inflate.
package uc.benkkstudio.bscarouselviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BSCarouselViewPager extends ViewPager {
    public BSCarouselViewPager(Context context) {
        super(context);
    }

    public BSCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
