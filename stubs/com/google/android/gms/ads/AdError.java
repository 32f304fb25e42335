// Stand-in for Google Mobile Ads, which no registry here serves: no ad is ever delivered.
package com.google.android.gms.ads;

/**
 * Empty here; the library's error carries a code and a message.
 */
public class AdError {
}
