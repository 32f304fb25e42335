/*
 * Plays audio files bundled in the app's "munew" assets folder from a scrolling list, with a seek
 * bar, remaining and total time labels, next and previous buttons, hardware media button
 * registration, banner and interstitial ads, and a share menu item. onCreate builds the list from
 * the asset names, and an item click reaches playSong. playSong starts a new MediaPlayer and posts
 * the UpdateSongTime runnable, and the completion listener chains into playSharedSongForward.
 * Playback state lives in fields shared by all of these paths: myMediaPlayer, myPos, myStartTime,
 * finalTime, isPaused and isCallActive.
 */
package com.evderix.aganifrqabts

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainActivity : AppCompatActivity(),ExampleAdapter.OnItemClickListener{
    lateinit var myAdView: AdView
    private var myInterAd: InterstitialAd?=null
    private var numLoadAttempts : Int= 0
    private var mySongList=ArrayList<ExItem>()
    private var mAudioManager: AudioManager? = null
    private var mRemoteControlResponder: ComponentName? = null
    /**
     * The list length is checked against this step in playSharedSongForward and
     * playSharedSongBack, which skip an index when the neighbouring position is a multiple of it.
     */
    private val peritems=2000
    var timeAsText:TextView? = null
    var myMediaPlayer: MediaPlayer? = null
    private var mySeekBar : SeekBar? =null
    var imgBtnPlay: ImageButton? = null
    private var totalTimeAsText:TextView?=null
    private var finalTime: Int = 0//total duration of the current song
    private var myStartTime: Int = 0//current playback position
    private val myHandler = Handler(Looper.getMainLooper())
    /**
     * Starts as an adapter over the empty initial list, and onCreate replaces it once the real
     * song list has been built.
     */
    private var adapter=ExampleAdapter(mySongList,this)
    /**
     * Set only when UpdateSongTime pauses playback for a call, so that only a pause caused by a
     * call is resumed automatically.
     */
    var isCallActive = false
    var isPaused = false
    /**
     * Index of the song now loaded, written only by playSong and read by the forward and back
     * navigation.
     */
    private var myPos=0

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu so this adds items to the action bar if it's present.
        menuInflater.inflate(R.menu.butt, menu);
        return true;
    }

    /**
     * Returns true so that onOptionsItemSelected reports the share item as handled.
     */
    private fun shareApp(): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "App name")
        intent.putExtra(Intent.EXTRA_TEXT,"""
            This application is recommended for you 
            
            https://play.google.com/store/apps/details?id=${packageName}
            """.trimIndent())
        startActivity(Intent.createChooser(intent, "choose one"))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
             R.id.share-> {
                 shareApp()
             }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Hands this activity to RemoteControlReceiver before the media button receiver is
        // registered.
        RemoteControlReceiver.setMainActivity(this)
        mAudioManager=getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mRemoteControlResponder=ComponentName(packageName, RemoteControlReceiver::class.java.name)
        mAudioManager!!.registerMediaButtonEventReceiver(mRemoteControlResponder)
        loadTheInterAd()
        // Sets the music stream index to 20. Flags 0 means no volume UI is shown.
        mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC,20,0)
        loadFixedBanner()

        timeAsText=findViewById(R.id.songTime)
        // The list is rebuilt here and a new adapter is created over it, because the field
        // initializer's adapter holds the earlier empty list.
        mySongList=generateSongsList()
        adapter=ExampleAdapter(mySongList,this)
        totalTimeAsText=findViewById(R.id.songTotTime)
        val recycler=findViewById<RecyclerView>(R.id.recycler_view)
        recycler.adapter=adapter
        recycler.layoutManager= LinearLayoutManager(this)
        recycler.setHasFixedSize(true)

        imgBtnPlay=findViewById(R.id.btnPlay)

        mySeekBar=findViewById(R.id.seekbar)
        mySeekBar?.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Seeks only on user drags. The runnable also sets progress every second, and
                // without this check each update would seek the player to where it already is.
                if(fromUser){
                    myMediaPlayer?.seekTo(progress)
                    seekBar.progress=progress
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Registers the media button receiver again each time the activity returns to the
        // foreground.
        mAudioManager!!.registerMediaButtonEventReceiver(mRemoteControlResponder)
    }
    private fun loadTheInterAd() {
        val adReq=AdRequest.Builder().build()
            // Loading is asynchronous. myInterAd is set or cleared later in these callbacks, not
            // by the time this call returns.
            InterstitialAd.load(this,resources.getString(R.string.id_inter_kabeer),adReq,object:
                InterstitialAdLoadCallback(){
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    myInterAd=null
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    myInterAd=interstitialAd
                }
            })
        if (myInterAd!=null){
            myInterAd!!.fullScreenContentCallback=object:FullScreenContentCallback(){
                override fun onAdDismissedFullScreenContent() {

                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                }

                override fun onAdShowedFullScreenContent() {
                    myInterAd=null
                }
            }
        }
    }

    /**
     * Runs every second on the main looper and re-posts itself at the end, so it keeps running
     * once started, until onDestroy removes it. It updates the seek bar and remaining time only
     * while playing, and polls the audio mode to pause for a call and resume afterwards.
     */
    private val UpdateSongTime: Runnable = object :Runnable{
        override fun run() {
            if(myMediaPlayer!=null && myMediaPlayer!!.isPlaying) {
                myStartTime = myMediaPlayer!!.currentPosition
                mySeekBar?.progress=myStartTime
                timeAsText?.text= getStringTime(finalTime - myStartTime)
            }

            val amState = mAudioManager!!.mode
            if (AudioManager.MODE_RINGTONE == amState) {
                //ringing
            }
            else if (AudioManager.MODE_IN_CALL == amState)
            {
                if (myMediaPlayer!=null) {
                    if(!isPaused) {
                        myStartTime = myMediaPlayer!!.currentPosition
                        myMediaPlayer!!.pause()
                        imgBtnPlay?.setImageResource(R.drawable.playsong)
                        isPaused = true
                        isCallActive = true
                    }
                }
            }
            else if (AudioManager.MODE_IN_COMMUNICATION == amState) {
                if (myMediaPlayer!=null) {
                    if(!isPaused) {
                        myStartTime = myMediaPlayer!!.currentPosition
                        myMediaPlayer!!.pause()
                        imgBtnPlay?.setImageResource(R.drawable.playsong)
                        isPaused = true
                        isCallActive = true
                    }
                }
            }
            else {
                // no call any more: resume what the call paused
                if(myMediaPlayer!=null && isCallActive) {
                    if (isPaused) {
                        myMediaPlayer!!.seekTo(myStartTime)
                        myMediaPlayer!!.start()
                        imgBtnPlay?.setImageResource(R.drawable.pausegonia)
                        isPaused = false
                        isCallActive = false
                    }
                }
            }
            myHandler.postDelayed(this,1000)
        }
    }

    /**
     * Removes the pending UpdateSongTime post so the loop that re-posts itself stops, then frees
     * the player's native resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        myHandler.removeCallbacks(UpdateSongTime)
        if(imgBtnPlay!=null) {
            imgBtnPlay = null
        }

        if (myMediaPlayer!=null){
            // Releases the player's native resources.
            myMediaPlayer!!.release()
            myMediaPlayer=null
        }
        if(mySeekBar!=null){
            mySeekBar=null
        }
    }
    private fun loadFixedBanner() {
        MobileAds.initialize(this) {

        }
        myAdView=findViewById(R.id.adView)
        val adReq=AdRequest.Builder().build()
        myAdView.loadAd(adReq)
        myAdView.adListener=object:AdListener(){
            override fun onAdLoaded() {
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Retries the banner at most three times in total across the Activity's life,
                // because numLoadAttempts is never reset.
                if (numLoadAttempts<3){
                    numLoadAttempts++
                    loadFixedBanner()
                }
            }
            override fun onAdOpened() {
            }
            override fun onAdClicked() {
            }
            override fun onAdClosed() {
            }
        }
    }
    /**
     * Pausing stores the position in myStartTime. Resuming seeks back to it, reattaches the
     * completion listener and restarts the timer loop. Nothing happens when no song has been
     * loaded yet.
     */
    fun togglePlayPause(){
        if (myMediaPlayer!=null) {
            if (!isPaused) {
                myStartTime = myMediaPlayer!!.currentPosition
                myMediaPlayer!!.pause()
                imgBtnPlay?.setImageResource(R.drawable.playsong)
            } else {
                myMediaPlayer!!.seekTo(myStartTime)
                myMediaPlayer!!.start()
                myMediaPlayer?.setOnCompletionListener {
                    playSharedSongForward()
                }
                imgBtnPlay?.setImageResource(R.drawable.pausegonia)
                myHandler.postDelayed(UpdateSongTime,1000)
            }
            // The flag flips only after the branch above has used its old value to pick pause or
            // resume.
            isPaused = !isPaused
        }
    }

    fun playBtnClick(view: View) {
        togglePlayPause()
    }

    /**
     * Action 0 plays the tapped row. Action 1 opens RingToneOperation with the row's asset file
     * name under the "Song_name" extra.
     */
    override fun onItemClick(position: Int,action:Int) {
        if (action==0) {
            showInterAd()
            playSong(position)
        }
        if (action==1){
            val intent= Intent(this,RingToneOperation::class.java)
            intent.putExtra("Song_name",adapter.getFileName(position))
            startActivity(intent)
        }
    }

    private fun showInterAd() {
        // A held ad is shown once, then dropped so it cannot be shown again, and a new one is
        // requested. If no ad is held, only a new request is made.
        if (myInterAd!=null){
            myInterAd!!.show(this)
            myInterAd=null
            loadTheInterAd()
        }
        else {
            loadTheInterAd()
        }
    }

    private fun playSong(position: Int) {
        // Releases any previous player first, so that only one player holds audio resources at a
        // time.
        if (myMediaPlayer!=null){
            myMediaPlayer!!.release()
            myMediaPlayer=null
        }
        val song=assets.openFd("munew/"+ mySongList[position].songName)
        myMediaPlayer = MediaPlayer()
        with(myMediaPlayer) {
            // Offset and length are needed because the asset is a region inside the packaged file,
            // not a file of its own.
            this?.setDataSource(song.fileDescriptor, song.startOffset, song.length)
        }
        // The descriptor can be closed once setDataSource has taken it, before prepare runs.
        song.close()
        // prepare is synchronous, so duration and currentPosition below are valid on the following
        // lines.
        myMediaPlayer?.prepare()
        myMediaPlayer?.start()
        myMediaPlayer?.setOnCompletionListener {
            playSharedSongForward()
        }
        finalTime = myMediaPlayer!!.duration
        myStartTime =myMediaPlayer!!.currentPosition
        mySeekBar?.progress=0
        // The seek bar max is the duration in milliseconds, so progress values can go straight to
        // seekTo.
        mySeekBar?.max = finalTime
        timeAsText?.text= getStringTime(finalTime - myStartTime)
        totalTimeAsText?.text= getStringTime(finalTime)
        imgBtnPlay?.setImageResource(R.drawable.pausegonia)
        myPos=position
        isPaused=false
        // Starts the one-second update loop that UpdateSongTime keeps going by re-posting itself.
        myHandler.postDelayed(UpdateSongTime,1000)
    }

    private fun generateSongsList(): ArrayList<ExItem> {
        val list=ArrayList<ExItem>()
        val songsDirectory = assets.list("munew")
        songsDirectory?.forEach {
            // The display title removes ".ogg" and ".mp3" wherever they occur in the name, and the
            // last argument keeps the full file name that playSong opens. A missing folder gives
            // an empty list.
            list += ExItem(R.drawable.menu_icon,R.drawable.singer,
                it.replace(".ogg","").replace(".mp3",""),"",
                AdView(this),0,it)
        }
        return list
    }

    /**
     * Example with 3000 songs: from myPos 1998 it plays 1999. From 1999, since 2000 % 2000 == 0
     * and 2000 != 2999, it plays 2001. From the last index it wraps to 0. If myPos+1 is a multiple
     * of peritems and also the last index, willPlay stays 0.
     */
    fun playSharedSongForward(){
        var willPlay = 0
        if (myPos!=mySongList.size-1){
            if ((myPos+1)%peritems==0){
                if ((myPos+1)!=mySongList.size-1){
                    willPlay = myPos+2
                }
            }
            else {
                willPlay=myPos+1
            }
        }
        adapter.selectItem(willPlay)
        adapter.filter("hello")
        playSong(willPlay)
    }
    fun songForward(view: View) {
        showInterAd()
        playSharedSongForward()
    }

    /**
     * The result is mm:ss from milliseconds. Whole hours are removed before minutes are taken and
     * are not printed. For example, 125000 gives 0 hours, 2 minutes and 5 seconds, so the output
     * is "02:05".
     */
    private fun getStringTime(i : Int): String {
        var timeStr: String = ""
        var tmp: Int = 0
        val hrs: Int = i/3600000
        tmp += (3600000 * hrs)
        val mins: Int = (i - tmp)/60000
        tmp += (60000 * mins)
        val secs: Int = (i - tmp)/1000
        timeStr = String.format("%02d", mins) + ":"
        timeStr = timeStr + String.format("%02d", secs)
        return timeStr
    }

    /**
     * Example: from myPos 2001, (2000) % 2000 == 0, so it plays 1999. From 1, the myPos != 1 check
     * gives 0. From 0 it wraps to the last index, or to size-2 when size-1 is a multiple of
     * peritems, so with 2001 songs it plays 1999.
     */
    fun playSharedSongBack() {
        var willPlay = 0
        if (myPos!=0){
            willPlay = if ((myPos-1)%peritems==0 && myPos!=1){
                myPos-2
            } else {
                myPos-1
            }
        }
        else{
            willPlay = if ((mySongList.size-1)%peritems==0){
                mySongList.size-2
            } else {
                mySongList.size-1
            }
        }
        adapter.selectItem(willPlay)
        playSong(willPlay)
    }

    @Suppress("UNUSED_PARAMETER")
    fun songBack(view: View) {
        showInterAd()
       playSharedSongBack()
    }
}
