/*
 * Shows a list of Int resource IDs in a RecyclerView, inflating one cover ImageView per row and
 * having Glide load each position's ID into it.
 */
package com.lorvotia.lookback.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lorvotia.lookback.R

class SpannedGridTourismAdapter(private val listHeroes: List<Int>) : RecyclerView.Adapter<SpannedGridTourismAdapter.GridViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val itemRow = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_video, parent, false)
        return GridViewHolder(itemRow)
    }

    override fun getItemCount(): Int {
        return listHeroes.size
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        // Glide treats the Int as a resource ID; reusing a recycled holder replaces its earlier
        // load.
        Glide.with(holder.itemView.context).load(listHeroes[position]).into(holder.imgPhoto)
    }


    inner class GridViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * Found once per holder, so each bind skips searching the layout again.
         */
        var imgPhoto: ImageView = itemView.findViewById(R.id.iv_video_cover)
    }
}
