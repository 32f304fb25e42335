/*
 * Turns media-button broadcasts into calls on a statically held MainActivity. onReceive reads the
 * KeyEvent from the intent and drops everything except key-down. It sends next and previous to
 * their own activity methods, and sends headset hook, play/pause, play and pause to
 * togglePlayPause. Stop only shows a toast. setMainActivity has to run before keys arrive, and any
 * throwable raised while handling a key becomes a toast instead of propagating.
 */
package com.evderix.aganifrqabts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Custom receiver for remote control key events.
 */
public class RemoteControlReceiver extends BroadcastReceiver {
    /**
     * Static reference set through setMainActivity; until it is set, every media key below throws
     * inside the try and ends in the catch-all toast.
     */
    public static  MainActivity mainActivity;

    public static void setMainActivity(MainActivity mainActivity) {
        RemoteControlReceiver.mainActivity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Récupération de l'évènement
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

            // Filtering to key-down means a press and its release trigger one action, not two. A
            // broadcast without the extra leaves event null, and the call here then lands in the
            // catch.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }

            // On tiens compte des touches play, play_pause et stop
            switch (event.getKeyCode()) {

                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    mainActivity.playSharedSongForward();

                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    mainActivity.playSharedSongBack();

                    break;
                // These four key codes all share one toggle call, so a play key and a pause key
                // run the same method on the activity.
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    mainActivity.togglePlayPause();

                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    mainActivity.togglePlayPause();


                    break;

                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    mainActivity.togglePlayPause();

                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    mainActivity.togglePlayPause();

                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP :
                    Toast.makeText(context, "start KEYCODE_MEDIA_STOP", Toast.LENGTH_SHORT).show();

                    break ;
                // Any other key code is ignored, and no toast is shown.
                default:
                    break;

            }
        } catch (Throwable ignore) {
            Toast.makeText(context, "Media key not handled", Toast.LENGTH_SHORT).show();

        }
    }
    public static void main(String args[]) {

    }
}
