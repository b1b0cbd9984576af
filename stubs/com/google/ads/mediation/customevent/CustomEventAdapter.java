/* Stand-in for Google Mobile Ads' mediation custom-event adapter, which cannot be had here: a type only. */
package com.google.ads.mediation.customevent;

public class CustomEventAdapter {
}
