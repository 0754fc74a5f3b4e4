/*
 * Lists PushInbox items in cards. setList swaps in new content and redraws everything, and each
 * row binds its item through data binding. A tap on a row's card is passed to the
 * OnItemClickListener set with setOnItemClickListener.
 */
package com.torlavan.erozyoncig.ui.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.PushInbox
import com.torlavan.erozyoncig.databinding.ItemPushInboxBinding

class PushInboxAdapter : RecyclerView.Adapter<PushInboxAdapter.ItemViewHolder>() {
    private val list= arrayListOf<PushInbox>()
    /**
     * This is lateinit, so setOnItemClickListener must be called before any card is tapped, or
     * reading it throws.
     */
    private lateinit var listener: OnItemClickListener

    fun setList(list:List<PushInbox>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    class ItemViewHolder(private val binding: ItemPushInboxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PushInbox) {
            binding.viewModel = item
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = ItemPushInboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])

        // The click listener is set again on each bind, so a recycled card reports the item at the
        // position it was last bound for.
        holder.itemView.findViewById<CardView>(R.id.container).setOnClickListener {
            listener.onClickListener(list[position])

        }
    }


    /**
     * Callers implement this to receive the tapped item.
     */
    interface OnItemClickListener{
        fun onClickListener(item: PushInbox)
    }
}
