/*
 * Drives the launched main screen under Robolectric and then checks the player, the highlighted
 * row and the play button icon. Tests tap rows, click buttons, drag the seek bar, send
 * media-button broadcasts and advance the main looper's clock. Each test starts from launch(),
 * which gives every media source a 3000 ms duration so songs tick and finish on a fake clock.
 * Helpers idle after each click so posted work runs before the asserts. playing() maps the
 * player's data source back to a song name by matching asset descriptors.
 */
package com.evderix.aganifrqabts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Asset file names under munew in list order; an index here is the adapter position of that
     * song's row.
     */
    private val songs = listOf("Evening Bells.ogg", "Morning Tone.ogg", "Night Call.mp3")
    private lateinit var screen: ActivityController<Activity>
    /**
     * Same object as screen.get(), kept as MainActivity so its myMediaPlayer field can be read.
     */
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        // The host's player needs media info for every source; an asset is told by its offset.
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        // Every source reports 3000 ms of media and no preparation delay, so a song lasts three
        // seconds of looper time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        screen = Launcher.launch()
        activity = screen.get() as MainActivity
    }

    /**
     * Runs the main-looper tasks that fall due within ms of fake time; with 0 only tasks already
     * due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun rows() = activity.findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * Throws if position i has no bound view holder, that is, if that row is not laid out.
     */
    private fun row(i: Int) = rows().findViewHolderForAdapterPosition(i)!!.itemView
    private fun name(i: Int) = row(i).findViewById<TextView>(R.id.text_view_1)
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun player() = activity.myMediaPlayer!!
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }
    private fun tap(i: Int) = row(i).performClick().also { idle() }
    /**
     * The resource id the play button's current drawable was created from, which tells the play
     * icon from the pause icon.
     */
    private fun icon() = shadowOf(activity.findViewById<ImageButton>(R.id.btnPlay).drawable).createdFromResId

    /**
     * With the transform set in launch(), two sources match when their asset offsets match;
     * first() throws if no song matches the player.
     */
    private fun playing(): String = songs.first {
        activity.assets.openFd("munew/$it").use { fd ->
            DataSource.toDataSource(fd.fileDescriptor, fd.startOffset, fd.length) == shadowOf(player()).dataSource
        }
    }

    /**
     * A song counts as playing when the player holds its source and runs, its row is red bold
     * italic, and every other row is white.
     */
    private fun assertPlaying(i: Int) {
        assertEquals(songs[i], playing())
        assertTrue(player().isPlaying)
        assertEquals(Typeface.BOLD_ITALIC, name(i).typeface.style)
        assertEquals(Color.RED, name(i).currentTextColor)
        for (other in songs.indices.minus(i)) assertEquals(Color.WHITE, name(other).currentTextColor)
    }

    @Test
    fun listsEveryAssetSongWithoutItsExtension() {
        assertEquals(3, rows().adapter!!.itemCount)
        // Rows show file names with the extension cut off, for .ogg and .mp3 alike.
        assertEquals(listOf("Evening Bells", "Morning Tone", "Night Call"), (0..2).map { name(it).text.toString() })
    }

    @Test
    fun tapOnRowPlaysThatSong() {
        tap(1)
        assertPlaying(1)
        assertEquals(3000, activity.findViewById<SeekBar>(R.id.seekbar).max)
        assertEquals("00:03", text(R.id.songTotTime))
        assertEquals("00:03", text(R.id.songTime))
        assertEquals(R.drawable.pausegonia, icon())
    }

    @Test
    fun playButtonPausesAndResumesWhereItStopped() {
        tap(0)
        // Pausing keeps the position. A second of idle while paused must not move it, so resuming
        // continues from stoppedAt.
        idle(1000)
        click(R.id.btnPlay)
        val stoppedAt = player().currentPosition
        assertFalse(player().isPlaying)
        assertEquals(R.drawable.playsong, icon())
        idle(1000)
        click(R.id.btnPlay)
        assertTrue(player().isPlaying)
        assertEquals(stoppedAt, player().currentPosition)
        assertEquals(R.drawable.pausegonia, icon())
    }

    @Test
    fun nextAndPreviousWrapAroundTheList() {
        // Starting at the last row, next wraps to 0 and back from 0 wraps to 2; after that back
        // and next step by one.
        tap(2)
        click(R.id.btnFor)
        assertPlaying(0)
        click(R.id.btnBack)
        assertPlaying(2)
        click(R.id.btnBack)
        assertPlaying(1)
        click(R.id.btnFor)
        assertPlaying(2)
    }

    @Test
    fun finishedSongStartsTheNext() {
        tap(0)
        // 3100 ms is past the 3000 ms end, so the completion callback has run and the next row is
        // playing.
        idle(3100)
        assertPlaying(1)
    }

    @Test
    fun draggingTheSeekBarSeeksThePlayer() {
        tap(0)
        val bar = activity.findViewById<SeekBar>(R.id.seekbar)
        // A down then an up at 70% of the bar's width acts as a tap. That puts progress near 0.7 ×
        // 3000 = 2100, and the 1500..2900 range allows for the thumb's padding.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.width * 0.7f, bar.height / 2f, 0))
        }
        idle()
        assertTrue(bar.progress in 1500..2900)
        assertEquals(bar.progress, player().currentPosition)
    }

    @Test
    fun everySecondFollowsThePlayerAndPausesForACall() {
        tap(0)
        idle(1000)
        // After 1000 ms the per-second update has copied the player position into the seek bar.
        assertEquals(1000, activity.findViewById<SeekBar>(R.id.seekbar).progress)
        // The label shows time left: 3000 − 1000 ms reads 00:02, just as 00:03 showed right after
        // the tap.
        assertEquals("00:02", text(R.id.songTime))
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Each call mode in turn must pause the song by the next per-second check, and MODE_NORMAL
        // must resume it by the check after.
        for (mode in listOf(AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION)) {
            audio.mode = mode
            idle(1000)
            assertFalse(player().isPlaying)
            assertEquals(R.drawable.playsong, icon())
            audio.mode = AudioManager.MODE_NORMAL
            idle(1000)
            assertTrue(player().isPlaying)
            assertEquals(R.drawable.pausegonia, icon())
        }
        // Once the screen is destroyed, nothing of it stays posted on the main looper.
        screen.destroy()
        idle()
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun shareMenuSendsTheStoreLink() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.evderix.aganifrqabts"))
    }

    @Test
    fun rowMenuIconOpensTheRingtoneScreen() {
        row(1).findViewById<View>(R.id.imgMenue).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The row menu icon passes the row's full file name, extension included, as the Song_name
        // extra.
        assertEquals(RingToneOperation::class.java.name, started.component!!.className)
        assertEquals("Morning Tone.ogg", started.getStringExtra("Song_name"))
    }

    @Test
    fun mediaKeysReachTheManifestReceiver() {
        tap(0)
        fun key(code: Int, action: Int = KeyEvent.ACTION_DOWN) {
            // The test registers no receiver, so these broadcasts must reach the one declared in
            // the manifest.
            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(action, code)))
            idle()
        }
        key(KeyEvent.KEYCODE_MEDIA_NEXT)
        assertPlaying(1)
        key(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
        assertPlaying(0)
        var playing = true
        // Each code toggles playback on key down only, and the ACTION_UP after it must leave the
        // state alone. From playing, PLAY_PAUSE pauses, HEADSETHOOK resumes, PAUSE pauses and PLAY
        // resumes.
        for (code in listOf(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK,
                KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY)) {
            key(code)
            playing = !playing
            assertEquals(playing, player().isPlaying)
            key(code, KeyEvent.ACTION_UP)
            assertEquals(playing, player().isPlaying)
        }
        key(KeyEvent.KEYCODE_MEDIA_STOP)
        // For STOP only the toast naming the key code is checked.
        assertEquals("start KEYCODE_MEDIA_STOP", ShadowToast.getTextOfLatestToast())
    }
}
