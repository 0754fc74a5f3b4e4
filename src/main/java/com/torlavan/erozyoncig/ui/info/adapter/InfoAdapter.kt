/*
 * Shows Info items in a RecyclerView and reports which item was tapped. setList replaces the
 * adapter's own copy of the items and redraws every row. Each row is bound through the
 * ItemInfoBinding data binding. A click handler that calls the registered OnItemClickListener is
 * attached to every row.
 */
package com.torlavan.erozyoncig.ui.info.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlavan.erozyoncig.data.model.Info
import com.torlavan.erozyoncig.databinding.ItemInfoBinding
import kotlinx.android.synthetic.main.item_info.view.*

class InfoAdapter : RecyclerView.Adapter<InfoAdapter.ItemViewHolder>() {

    private val list = ArrayList<Info>()

    // setOnItemClickListener has to be called before the first tap, because reading this lateinit
    // property while it is unset throws UninitializedPropertyAccessException.
    private lateinit var listener : OnItemClickListener

    // Clears the list and then adds the new items, so calling it twice with the same list still
    // leaves one copy of each item.
    fun setList(list: List<Info>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener (listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = list.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
        // The handler is set again on every bind, so a recycled row always reports the item at the
        // position it was last bound to.
        holder.itemView.container.setOnClickListener {
            listener.onClickListener(list[position])
        }
    }

    class ItemViewHolder(private val binding: ItemInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Info) {
            binding.viewModel = item
            // Applies the binding at once, so a recycled row does not show the previous item's
            // data until the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                return ItemViewHolder(ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }


    interface OnItemClickListener{
        fun onClickListener(item : Info)
    }

}
