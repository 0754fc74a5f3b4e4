/*
 * Shows a list of Cities in a RecyclerView. setList replaces the whole backing list and redraws
 * it. Each row binds its item through data binding, and a tap on a row's image hands that row's
 * item to the callback given to the constructor.
 */
package com.torlavan.erozyoncig.ui.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavan.erozyoncig.data.model.Cities
import com.torlavan.erozyoncig.databinding.ItemCitiesBinding

class CitiesAdapter(
    private val setOnDownloadClickListener: (Cities) -> Unit
) : RecyclerView.Adapter<CitiesAdapter.ItemViewHolder>() {

    private val list = arrayListOf<Cities>()

    /**
     * A null argument just empties the list. addAll copies the elements into the adapter's own
     * list, so later changes to the caller's list do not show until setList is called again.
     */
    fun setList(list: List<Cities>?) {
        this.list.apply {
            clear()
           list?.let { addAll(it) }
        }
        notifyDataSetChanged()
    }

    class ItemViewHolder(
        private val binding: ItemCitiesBinding,
        private val setOnDownloadClickListener: (Cities) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Cities) {
            binding.viewModel = item
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not show the previous item's values.
            binding.executePendingBindings()

            binding.imageView.setOnClickListener {
                setOnDownloadClickListener.invoke(item)
            }
        }

        companion object {
            fun create(parent: ViewGroup, setOnDownloadClickListener: (Cities) -> Unit): ItemViewHolder {
                val binding = ItemCitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding, setOnDownloadClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent, setOnDownloadClickListener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
