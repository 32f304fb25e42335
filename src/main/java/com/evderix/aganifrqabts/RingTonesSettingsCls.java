/*
 * Copies a bundled audio asset from the munew/ asset folder into a Ringtonesfiles directory on
 * external storage. The copy is then either offered through a share chooser, or registered in
 * MediaStore and made the default ringtone or notification sound. Both public methods repeat the
 * same copy step. shareSong lets IOException escape, while setRingTone catches every throwable,
 * shows a toast and returns 1, and returns 0 otherwise. The copy keeps the asset's name and
 * FileOutputStream truncates by default, so a later call for the same song overwrites the earlier
 * file.
 */
package com.evderix.aganifrqabts;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RingTonesSettingsCls {

    public static void main(String args[]) {

    }

    /**
     * songName is both the suffix of the asset path and the output file name. If the asset does
     * not exist, open throws before any file is written, although the directory may already have
     * been created.
     */
    public static void shareSong(Activity activity, Context mContext, String songName) throws IOException {
        final File filesDir = new File(Environment.getExternalStorageDirectory(), "Ringtonesfiles");

        // The mkdirs result is not checked; if the directory still cannot be created, opening the
        // FileOutputStream below throws instead.
        if (!filesDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            filesDir.mkdirs();
        }
        final AssetManager assetManager = activity.getAssets();

        final InputStream in = assetManager.open("munew/" + songName);

        final String path = Environment.getExternalStorageDirectory() + File.separator + "Ringtonesfiles" + File.separator;

        final String fullPath = path + songName;

        try (in; OutputStream out = new FileOutputStream(fullPath)) {
            // The copy moves 1024-byte chunks. For example, a 2500-byte asset could arrive as
            // reads of 1024, 1024 and 452, and the following -1 stops the loop.
            final byte[] buffer = new byte[1024];
            int read;
            // A read of zero or less ends the copy; both streams are closed however it ends.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }

        final File copiedFile = new File(fullPath);

        // Sharing only starts when the copied file exists; otherwise the method returns without
        // any message.
        if (copiedFile.exists()) {
            // The copy is shared through the app's FileProvider, whose content URI the receiving
            // app is granted to read.
            final Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", copiedFile);


            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("audio/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            mContext.startActivity(Intent.createChooser(intent, "Share Music File"));
        }
    }

    /**
     * choice 0 sets the default ringtone; any other value sets the notification sound.
     */
    public static int setRingTone(Activity activity, Context mContext, String songName,
                                  int choice

    ) throws IOException {

        // Every failure below, including a missing asset or a rejected insert, is caught and
        // reported by toast with result 1. As a result, the declared IOException never reaches the
        // caller.
        try {
            final File filesDir = new File(Environment.getExternalStorageDirectory(), "Ringtonesfiles");

            if (!filesDir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                filesDir.mkdirs();
            }
            final AssetManager assetManager = activity.getAssets();

            final InputStream in = assetManager.open("munew/" + songName);

            final String path = Environment.getExternalStorageDirectory() + File.separator + "Ringtonesfiles" + File.separator;

            final String fullPath = path + songName;

            try (in; OutputStream out = new FileOutputStream(fullPath)) {
                final byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }

            File copiedFile = new File(fullPath);
            if (copiedFile.exists()) {


                // Describes the copy to the media provider. Exactly one of IS_RINGTONE and
                // IS_NOTIFICATION is true, picked by choice; for example, choice 2 marks the file
                // as a notification sound.
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, copiedFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, "my ringtone");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.Audio.Media.ARTIST, "None");
                values.put(MediaStore.MediaColumns.SIZE, copiedFile.length());
                values.put(MediaStore.Audio.Media.IS_RINGTONE, choice == 0);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, choice != 0);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);


                // Any earlier row with the same file path is deleted before the insert, so
                // repeated calls for one song leave a single row instead of duplicates.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(copiedFile.getAbsolutePath());
                mContext.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{copiedFile.getAbsolutePath()});
                Uri newUri = mContext.getContentResolver().insert(uri, values);
                // A null row becomes an exception, which the catch below reports with the failure
                // toast and result 1.
                if (newUri == null) throw new IOException("media insert rejected");


                // The branch mirrors the flags written above, so the type being set always matches
                // the way the row was marked.
                switch (choice) {
                    case 0:
                        // set the ringtone url to the one just created
                        RingtoneManager.setActualDefaultRingtoneUri(mContext,
                                RingtoneManager.TYPE_RINGTONE,
                                newUri);

                        break;
                    default:
                        RingtoneManager.setActualDefaultRingtoneUri(mContext,
                                RingtoneManager.TYPE_NOTIFICATION,
                                newUri);

                        break;
                }

   Toast.makeText(mContext, "تم تعيين النغمة", Toast.LENGTH_LONG).show();

                return 0;

            }


        } catch (Throwable e) {
            Toast.makeText(mContext, "Could not set the tone, تعذر تعيين النغمة", Toast.LENGTH_LONG).show();
            return 1;
        }
        // This point is reached only when the copied file is missing after the copy. It returns 0
        // without setting any tone or showing a toast.
        return 0;
    }


}
