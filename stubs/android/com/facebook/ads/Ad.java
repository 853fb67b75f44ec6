// Stand-in for the ad service's SDK (no registry here serves it; no ad is shown): an ad object.
package com.facebook.ads;

public interface Ad {
}
