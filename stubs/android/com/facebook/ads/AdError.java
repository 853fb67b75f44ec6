// Stand-in for the ad service's SDK (no registry here serves it): the error that says no ad came.
package com.facebook.ads;

public class AdError {
}
