/*
 * Holds the data for one list row: images, texts, ad view, row type and song name.
 */
package com.evderix.aganifrqabts

import com.google.android.gms.ads.AdView

data class ExItem (val imgMenue : Int ,val imageResource: Int, var text1: String, var text2: String,val adView: AdView, val viewType :Int,val songName:String)
