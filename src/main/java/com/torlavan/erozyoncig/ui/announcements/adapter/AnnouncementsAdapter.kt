/*
 * Feeds a RecyclerView from an internal ArrayList that setList replaces wholesale, binding each
 * Announcements item to its row through the binding's viewModel variable. Every bound row gets two
 * click targets, the card and the header, and both report the item to the single
 * OnItemClickListener with a different image view as the transition source. The listener is
 * lateinit, so setOnItemClickListener has to run before any row is tapped.
 */
package com.torlavan.erozyoncig.ui.announcements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.Announcements
import com.torlavan.erozyoncig.databinding.ItemAnnouncementsBinding

class AnnouncementsAdapter :
    RecyclerView.Adapter<AnnouncementsAdapter.ItemViewHolder>() {

    private lateinit var listener: OnItemClickListener
    private val list: ArrayList<Announcements> = ArrayList()

    /**
     * A null list leaves the adapter empty. The first element's id is set to 0 on the same object
     * the caller holds, since addAll copies references; notifyDataSetChanged then rebinds every
     * row.
     */
    fun setList(list: List<Announcements>?) {
        this.list.clear()
        if (list != null) {
            this.list.addAll(list)
            if (list.isNotEmpty()) list[0].id = 0
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)

        // Listeners are set again on every bind, so a recycled holder never keeps a listener for
        // its old row.
        holder.itemView.findViewById<CardView>(R.id.viewContainer).setOnClickListener {
            listener.onClickListener(
                list[position],
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageView2)
            )
        }

        // The header passes imageView rather than imageView2, so the transition starts from the
        // image inside the header.
        holder.itemView.findViewById<RelativeLayout>(R.id.viewHeader).setOnClickListener {
            listener.onClickListener(
                list[position],
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
            )
        }
    }

    class ItemViewHolder(private val binding: ItemAnnouncementsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Announcements) {
            binding.viewModel = item
            // Applying the bindings at once, not on the next frame, keeps a recycled row from
            // briefly showing its previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                // The parent lets the item root's layout_* attributes apply against the
                // RecyclerView.
                val view = ItemAnnouncementsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(view)
            }
        }
    }

    interface OnItemClickListener {
        fun onClickListener(item: Announcements, imageView: AppCompatImageView)
    }
}
