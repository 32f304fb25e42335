package com.evderix.aganifrqabts

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The start: launches the manifest's launcher activity in Robolectric, the way Android does
 * (created, started, resumed, visible), and prints what its song list shows. It asserts nothing;
 * `mvn test -Dtest=Launcher` runs it, the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val activity = launch().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // childCount counts only laid-out rows, so a longer list could print fewer songs than it
        // holds.
        println("${activity.title}: ${list.childCount} songs")
        for (i in 0 until list.childCount) {
            println("  " + list.getChildAt(i).findViewById<TextView>(R.id.text_view_1).text)
        }
    }

    companion object {
        fun launch(): ActivityController<Activity> {
            val context = RuntimeEnvironment.getApplication()
            // The manifest's launcher entry decides which activity starts; with none, this is null
            // and the !! throws.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, intent).setup()
            // Runs every task posted during setup, so the caller finds the screen settled and the
            // list bound.
            shadowOf(Looper.getMainLooper()).idle()
            return controller
        }
    }
}
