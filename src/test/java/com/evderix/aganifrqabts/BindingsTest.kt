/*
 * Inflates each of the four generated bindings under Robolectric and checks that the fields they
 * expose are the very views in the inflated tree, either found by id under the root or being the
 * root itself.
 */
package com.evderix.aganifrqabts

import android.view.LayoutInflater
import com.evderix.aganifrqabts.databinding.ActivityMainBinding
import com.evderix.aganifrqabts.databinding.ActivityRingtonesoperationsBinding
import com.evderix.aganifrqabts.databinding.BannerAdRowBinding
import com.evderix.aganifrqabts.databinding.ExampleItemBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /** Each inflate throws if its layout lacks a view it looks up or has another root type. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val main = ActivityMainBinding.inflate(inflater)
        assertSame(main.btnPlay, main.root.findViewById(R.id.btnPlay))
        val ringtone = ActivityRingtonesoperationsBinding.inflate(inflater)
        assertSame(ringtone.txtSongNmae, ringtone.root.findViewById(R.id.txtSongNmae))
        val row = ExampleItemBinding.inflate(inflater)
        // The row layout's root is its card view, so the binding's root and its cardView field
        // must be one object.
        assertSame(row.root, row.cardView)
        val ad = BannerAdRowBinding.inflate(inflater)
        assertSame(ad.root, ad.adCardView)
    }
}
