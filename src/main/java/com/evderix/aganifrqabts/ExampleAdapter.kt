/*
 * Shows a list of ExItem entries in a RecyclerView as song rows or ad banner rows. getItemViewType
 * picks each row's type, onCreateViewHolder inflates the matching layout and onBindViewHolder
 * fills in song rows. A tap on a row sends action 0 to the listener and then moves the highlight
 * through selectItem. A tap on the menu icon sends action 1. selectItem and onBindViewHolder share
 * selectedItem, which decides which row is drawn red.
 */
package com.evderix.aganifrqabts

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class ExampleAdapter(private val exampleList: ArrayList<ExItem>, private val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ad rows can appear only at positions that are multiples of this value, such as 1230 or 2460.
     */
    val ITEMS_PER_AD = 1230

    /**
     * Position of the highlighted row; -1 means no row is highlighted.
     */
    var selectedItem = -1
    /**
     * Returns 1 only when the position is not 0, the item's viewType is not 0 and the position is
     * a multiple of ITEMS_PER_AD. For example, position 1230 with viewType 1 gives 1, and position
     * 1231 gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 || exampleList[position].viewType == 0) {
            0
        } else if (position % ITEMS_PER_AD == 0) {
            1
        } else {
            0
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, action: Int)
    }

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.image_view)
        val imgMenue: ImageView = itemView.findViewById<ImageView>(R.id.imgMenue)
        val songName: TextView = itemView.findViewById<TextView>(R.id.text_view_1)
        val textView2: TextView = itemView.findViewById<TextView>(R.id.text_view_2)
        override fun onClick(v: View?) {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // update the selected item and notify the adapter
                listener.onItemClick(position, 0)
                // The listener is told about the tap before the highlight moves.
                selectItem(position)
            }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }
    inner class MyAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Type 1 inflates the banner layout; 0 and any other value use the song row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> // Create view holder for item
            {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.example_item, parent, false)
                return ExampleViewHolder(v)
            }
            1 -> // Create view holder for ad
            {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.banner_ad_row, parent, false)
                return MyAdViewHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.example_item, parent, false)
                return ExampleViewHolder(v)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // ad rows have nothing to bind
        if (holder is ExampleViewHolder) {
            // The position is captured when the row is bound, and action 1 tells the listener this
            // came from the menu icon.
            holder.imgMenue.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position, 1)
                        }
                    }
            })


            val currentItem = exampleList.get(position)

            // Only items with viewType 0 have their images and texts written into the row.
            if (currentItem.viewType == 0) {
                holder.imageView.setImageResource(currentItem.imageResource)
                holder.imgMenue.setImageResource(currentItem.imgMenue)
                holder.songName.text = currentItem.text1
                holder.textView2.text = currentItem.text2

                // The style is reset to bold white first, so a recycled view that showed the
                // selection does not keep red italic text.
                holder.songName.setTypeface(null, Typeface.BOLD)
                holder.songName.setTextColor(Color.WHITE)
                if (selectedItem == position) {
                    holder.songName.setTypeface(null, Typeface.BOLD_ITALIC)
                    holder.songName.setTextColor(Color.RED)

                }
            }

        }
    }

    override fun getItemCount(): Int {
        return exampleList.size
    }
    fun filter(text:String){

    }


    /**
     * Returns the item's songName, which is separate from the displayed text1.
     */
    public fun getFileName(i: Int): String {
        return exampleList.get(i).songName
    }

    /**
     * Both the old and new positions are refreshed, so the old row is redrawn white and the new
     * one red.
     */
    fun selectItem(position: Int) {
        val previousPosition: Int = selectedItem
        this.selectedItem = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)

    }

}
