/*
 * Exercises the ringtone screen reached through the main screen's row menu for the second song.
 * press() clicks a button and answers the storage permission request for request code 120.
 * copied() then checks that the asset's bytes reached the Ringtonesfiles folder on external
 * storage, and sent() unwraps the chooser that share actions start. MediaStoreStandIn, registered
 * under the authority media, records inserted rows so a test can match the file path and the id
 * put into a system setting.
 */
package com.evderix.aganifrqabts

import android.Manifest
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RingToneOperationTest {
    /**
     * The song of row 1 of the main list, the row open() uses.
     */
    private val song = "Morning Tone.ogg"
    /**
     * Expected as the last line of the share text and as the data of the rate intent.
     */
    private val storeLink = "https://play.google.com/store/apps/details?id=com.evderix.aganifrqabts"

    /** The phone's media store, which the host lacks: it keeps the rows it is given. */
    class MediaStoreStandIn : ContentProvider() {
        /**
         * Rows by id. Ids start at 1 and grow by one with each accepted insert, and no id is
         * reused after a delete.
         */
        val rows = mutableMapOf<Long, ContentValues>()
        private var nextId = 1L
        /**
         * When true, insert stores nothing and returns null, which drives the screen's failure
         * path.
         */
        var rejects = false
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            if (rejects) return null
            // Copies the values so later changes by the caller don't alter the stored row.
            rows[nextId] = ContentValues(values)
            // The first insert returns the given uri with id 1 appended and leaves nextId at 2.
            return ContentUris.withAppendedId(uri, nextId++)
        }
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
            // Removes every row whose DATA column equals the first selection argument and ignores
            // the selection text; args must not be null or this throws.
            val gone = rows.filterValues { it.getAsString(MediaStore.MediaColumns.DATA) == args!![0] }.keys
            rows.keys.removeAll(gone)
            return gone.size
        }
        /**
         * The MIME type of the row named by the uri's trailing id, or null for an unknown id;
         * parseId throws if the uri doesn't end in a number.
         */
        override fun getType(uri: Uri) = rows[ContentUris.parseId(uri)]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** Opens the screen the way a user does: the main screen's row menu icon. */
    private fun open(): RingToneOperation {
        // Lets the main screen build the intent, so the ringtone screen gets the same extras a
        // user's tap would pass.
        val main = Launcher.launch().get()
        main.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.imgMenue).performClick()
        return Robolectric.buildActivity(RingToneOperation::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Clicks the button, then answers the storage permission request as Android would. */
    private fun press(screen: RingToneOperation, button: Int, granted: Boolean) {
        screen.findViewById<View>(button).performClick()
        val request = shadowOf(screen).lastRequestedPermission
        // The screen must ask for WRITE_EXTERNAL_STORAGE alone under code 120, and the answer goes
        // back under the same code.
        assertEquals(120, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        screen.onRequestPermissionsResult(120, request.requestedPermissions, intArrayOf(result))
    }

    private fun copied(screen: RingToneOperation): File {
        // The screen must have copied the asset byte for byte under the external storage root.
        val file = File(Environment.getExternalStorageDirectory(), "Ringtonesfiles/$song")
        assertArrayEquals(screen.assets.open("munew/$song").readBytes(), file.readBytes())
        return file
    }

    private fun sent(screen: RingToneOperation): Intent {
        // Share actions wrap their SEND intent in a chooser, and the wrapped intent is returned.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun showsTheSongName() {
        assertEquals(song, open().findViewById<TextView>(R.id.txtSongNmae).text.toString())
    }

    @Test
    fun shareAppAndRateOpenTheStoreLink() {
        val screen = open()
        screen.findViewById<View>(R.id.shareapp).performClick()
        // Only the last line of the share text is checked, so text above the link can change
        // freely.
        assertEquals(storeLink, sent(screen).getStringExtra(Intent.EXTRA_TEXT)!!.lines().last())
        screen.findViewById<View>(R.id.rate).performClick()
        val view = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(storeLink), view.data)
    }

    @Test
    fun contactToneIsUnderDevelopment() {
        // The contact-tone button only shows a fixed toast.
        open().findViewById<View>(R.id.nagmaperson).performClick()
        assertEquals("قيد التطوير والانشاء ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ringtoneAndNotificationButtonsSetTheSongAsDefault() {
        // Under the authority media this provider receives, through the content resolver, the
        // inserts and deletes the screen makes.
        val store = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        val screen = open()
        // Ringtone runs first, then notification. Both passes find a single row only if the screen
        // deletes the earlier row for the same path before it inserts, since delete is the only
        // way rows leave; the second row then gets id 2.
        for ((button, setting) in listOf(R.id.btnRingtone to Settings.System.RINGTONE,
                R.id.btnnotif to Settings.System.NOTIFICATION_SOUND)) {
            press(screen, button, granted = true)
            val file = copied(screen)
            val (id, row) = store.rows.entries.single()
            assertEquals(file.absolutePath, row.getAsString(MediaStore.MediaColumns.DATA))
            val chosen = Uri.parse(Settings.System.getString(screen.contentResolver, setting))
            assertEquals(id, ContentUris.parseId(chosen))
            assertEquals("تم تعيين النغمة", ShadowToast.getTextOfLatestToast())
        }
        // A media store that rejects the row leaves the tone as it was, and the user is told.
        store.rejects = true
        // Holds the id left by the last pass, which a null insert must not replace.
        val before = Settings.System.getString(screen.contentResolver, Settings.System.RINGTONE)
        press(screen, R.id.btnRingtone, granted = true)
        assertEquals(before, Settings.System.getString(screen.contentResolver, Settings.System.RINGTONE))
        assertEquals("Could not set the tone, تعذر تعيين النغمة", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutWriteSettingsTheSystemScreenOpens() {
        val screen = open()
        val appOps = screen.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // With the WRITE_SETTINGS app op refused, the screen can't change system settings. After
        // the storage grant it sends the user to the system page for this package instead.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), screen.packageName, AppOpsManager.MODE_ERRORED)
        press(screen, R.id.btnRingtone, granted = true)
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:com.evderix.aganifrqabts"), settings.data)
    }

    @Test
    fun deniedStorageShowsTheToast() {
        val screen = open()
        press(screen, R.id.btnnotif, granted = false)
        // A denial must leave the notification setting unset, which is null in a fresh
        // environment.
        assertEquals(null, Settings.System.getString(screen.contentResolver, Settings.System.NOTIFICATION_SOUND))
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("Permission denied"))
    }

    @Test
    fun shareSongSendsTheCopiedFile() {
        val screen = open()
        press(screen, R.id.sharesng, granted = true)
        val file = copied(screen)
        val send = sent(screen)
        assertEquals("audio/*", send.type)
        // The receiving app is granted to read the stream, and it reads the copied file.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading the shared uri through the resolver must give the same bytes as the copied file.
        assertArrayEquals(file.readBytes(), screen.contentResolver.openInputStream(stream)!!.use { it.readBytes() })
        // When the storage folder can't be written, the screen says so instead of crashing.
        file.parentFile!!.apply { deleteRecursively(); writeText("") }
        press(screen, R.id.sharesng, granted = true)
        assertEquals("Could not share the song", ShadowToast.getTextOfLatestToast())
    }
}
