// Stand-in for the ad service's SDK (no registry here serves it): a banner's size.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
