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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RingTonesSettingsCls {

    public static void main(String args[]) {

    }

    public static void app_launch_new(Activity activity, Context mContext, String mu) throws IOException {
        // Copies go to a fixed folder at the external storage root, and the folder is created on
        // first use.
        final File filesDir = new File(Environment.getExternalStorageDirectory(), "Ringtonesfiles");

        if (!filesDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            filesDir.mkdirs();
        }
        final AssetManager assetManager = activity.getAssets();

        // The asset is read from "munew/" under the given name; an unknown name throws IOException
        // out of this method.
        final InputStream in = assetManager.open("munew/" + mu);

        final String path = Environment.getExternalStorageDirectory() + File.separator + "Ringtonesfiles" + File.separator;

        final String Pathfull = path + mu;

        // An existing file with the same name is overwritten.
        final OutputStream out = new FileOutputStream(Pathfull);
        final byte[] buffer = new byte[1024];
        int read;
        // A read of zero or less ends the copy; the streams are closed only on the success path,
        // so an exception here leaves them open.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        out.close();

        in.close();

        final File getfile = new File(Pathfull);

        if (getfile.exists()) {
            // The URI is parsed from a plain path, with no scheme, before it is handed to the
            // share chooser.
            final Uri uri = Uri.parse(Pathfull);


            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("audio/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            mContext.startActivity(Intent.createChooser(intent, "Share Music File"));
        }
    }

    /**
     * getchose 0 sets the default ringtone; any other value sets the notification sound.
     */
    public static int setRingTone(Activity activity, Context mContext, String mu,
                                  int getchose

    ) throws IOException {

        try {
            final File filesDir = new File(Environment.getExternalStorageDirectory(), "Ringtonesfiles");

            if (!filesDir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                filesDir.mkdirs();
            }
            final AssetManager assetManager = activity.getAssets();

            final InputStream in = assetManager.open("munew/" + mu);

            final String path = Environment.getExternalStorageDirectory() + File.separator + "Ringtonesfiles" + File.separator;

            final String Pathfull = path + mu;

            final OutputStream out = new FileOutputStream(Pathfull);
            final byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.close();

            in.close();

            File k = new File(Pathfull);
            if (k.exists()) {


                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, "my ringtone");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.Audio.Media.ARTIST, "None");
                // The size is a fixed value, whatever the length of the copied file.
                values.put(MediaStore.MediaColumns.SIZE, 215454);
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);


                Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
                // Any earlier media row for the same path is deleted first, so repeated calls do
                // not pile up duplicate entries.
                mContext.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{k.getAbsolutePath()});
                Uri newUri = mContext.getContentResolver().insert(uri, values);


                switch (getchose) {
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


        } catch (Throwable ignore) {

        }
        return 0;
    }


}
