/*
 * Shows the song name passed in the "Song_name" extra. It offers buttons to share or rate the app,
 * share that song, or set it as the ringtone or notification sound. Each song button stores its
 * action in request and asks for WRITE_EXTERNAL_STORAGE under code 120. onRequestPermissionsResult
 * then reads request to choose which RingTonesSettingsCls call to make. Setting a tone also needs
 * system write-settings access; without it the user is sent to that settings page instead.
 */
package com.evderix.aganifrqabts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import java.io.IOException

class RingToneOperation : AppCompatActivity() {
    /**
     * Built by string interpolation, so a missing "Song_name" extra becomes the text "null" rather
     * than a Kotlin null.
     */
    var songName = ""

    /**
     * Action codes: 0 is the ringtone, 1 the toast-only button, 2 sharing the song and 3 the
     * notification sound. It is set in a click handler and read later in the permission callback.
     */
    var request = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ringtonesoperations)

        // The !! throws if the activity is started with no extras at all.
        val extras = intent.extras!!
        songName = "${extras.getString("Song_name")}"

        extras.apply {
            val txtSongName: TextView = findViewById(R.id.txtSongNmae)
            // The label is only replaced when the extra exists; otherwise the layout's own text
            // stays.
            if (getString("Song_name") != null)
                txtSongName.text = getString("Song_name")
        }

        val shareApp: ImageButton = findViewById(R.id.shareapp)
        shareApp.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Application name")
            val body = ("""
     
     I would like to recommend you this application
     
     https://play.google.com/store/apps/details?id=${packageName}
     """).trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, body)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        }

        // All three permission buttons share request code 120, so request must be set before the
        // request is made, or the callback runs the wrong action.
        findViewById<ImageButton>(R.id.btnRingtone).setOnClickListener {
            request = 0
            ActivityCompat.requestPermissions(this@RingToneOperation,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                120)

        }

        val rate: ImageButton = findViewById(R.id.rate)
        rate.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            startActivity(intent)
        }

        findViewById<ImageButton>(R.id.sharesng).setOnClickListener {
            request = 2
            ActivityCompat.requestPermissions(this@RingToneOperation,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                120)
        }
        // No permission is requested here, so this button never reaches
        // onRequestPermissionsResult.
        findViewById<ImageButton>(R.id.nagmaperson).setOnClickListener {
            request = 1
            Toast.makeText(applicationContext,
                "قيد التطوير والانشاء ",
                Toast.LENGTH_SHORT).show()
        }

        findViewById<ImageButton>(R.id.btnnotif).setOnClickListener {
            request = 3
            ActivityCompat.requestPermissions(this@RingToneOperation,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                120)
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            120 -> {
                // An empty grantResults, as when the dialog is interrupted, falls into the denial
                // branch.
                if ((grantResults.isNotEmpty() &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Sharing needs only storage access; the tone actions also need the system
                    // write-settings check below.
                    if (request == 2) {
                        try {
                            RingTonesSettingsCls.shareSong(this@RingToneOperation, this, songName)
                        } catch (e: IOException) {
                            Toast.makeText(this@RingToneOperation, "Could not share the song",
                                Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // Changing system tones needs this separate special access, which the
                        // runtime permission dialog does not grant.
                        if (Settings.System.canWrite(this@RingToneOperation)) {
                            try {

                                // The last argument is 0 for the ringtone (request 0) and 1 for
                                // the notification sound (request 3).
                                if (request == 0) RingTonesSettingsCls.setRingTone(this@RingToneOperation,
                                    this, songName, 0)
                                if (request == 3) RingTonesSettingsCls.setRingTone(this@RingToneOperation,
                                    this, songName, 1)

                            } catch (anfe: Throwable) {
                            }
                        } else {
                            //If permission is not given,it shows intent to open setting for modify the writting settings.
                            val i = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                            // A "package:" URI opens the write-settings toggle for this app, not
                            // the general list.
                            i.data = Uri.parse("package:$packageName")
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            this@RingToneOperation.startActivity(i)
                        }
                    }
                } else {
                    Toast.makeText(this@RingToneOperation,
                        "Permission denied to read your External storage, لاتوجد صلاحية لتعيين النغمة في هاتفك",
                        Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
