/*
 * Shows tiles in a RecyclerView list and sends taps to three callbacks supplied by the caller.
 * Each bind checks FILE_PATH for the tile's two files. When both exist, tapping the row opens the
 * tile and the status icon deletes it. Otherwise the row has no click action and the icon starts a
 * download. ListAdapter diffs each submitted list with DiffCallBack, matching rows by name.
 */
package com.torlavan.erozyoncig.ui.tile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.TileModel
import com.torlavan.erozyoncig.databinding.ItemTileBinding
import com.torlavan.erozyoncig.util.Constants.FILE_PATH
import java.io.File

class TileAdapter(
    private val setOnItemClickListener : (TileModel) -> Unit,
    private val setOnDownloadItemClickListener : (TileModel, View) -> Unit,
    private val setOnDeleteClickListener : (TileModel) -> Unit
) : ListAdapter<TileModel, TileAdapter.TileHolder>(DiffCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        val itemBinding = ItemTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TileHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        // The callbacks are handed over on every bind because TileHolder is a nested, not inner,
        // class and cannot reach the adapter's fields.
        holder.bind(getItem(position),setOnItemClickListener,setOnDownloadItemClickListener,setOnDeleteClickListener)
    }

    class TileHolder(private val itemTileBinding: ItemTileBinding) : RecyclerView.ViewHolder(itemTileBinding.root) {
        fun bind(
            tileModel: TileModel,
            setOnItemClickListener : (TileModel) -> Unit,
            setOnDownloadItemClickListener : (TileModel, View) -> Unit,
            setOnDeleteClickListener : (TileModel) -> Unit
        ){
            itemTileBinding.tileModel = tileModel

            // Example: city "A" and name "B" give "$FILE_PATH/A_B" for the tile and
            // "$FILE_PATH/B.txt" for the polygon, which uses the name alone.
            val tilePath = "$FILE_PATH/${tileModel.city}_${tileModel.name}"
            val polygonPath = "$FILE_PATH/${tileModel.name}.txt"

            val tileFile = File(tilePath)
            val polygonFile= File(polygonPath)

            val downloadDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_download_icon)
            val deleteDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_delete_icon)
            // A tile counts as downloaded only when both files are on disk; if just one of them
            // exists, the row still shows the download icon.
            if (tileFile.exists() && polygonFile.exists()) {
                itemTileBinding.imgTileStatus.background = deleteDrawable
                itemView.setOnClickListener{
                    setOnItemClickListener(tileModel)
                }
            } else {
                itemTileBinding.imgTileStatus.background = downloadDrawable
                // Drop a listener left over from a recycled, already downloaded item
                itemView.setOnClickListener(null)
            }

            // The current background tells whether the tile is to be downloaded or deleted
            itemTileBinding.imgTileStatus.setOnClickListener {
                val currentDrawable = itemTileBinding.imgTileStatus.background
                // when compares with equals, which Drawable does not override, so only the two
                // instances created in this bind can match; any other background also goes to the
                // delete callback.
                when (currentDrawable) {
                    downloadDrawable -> {
                        // The caller receives the tapped icon view along with the model.
                        setOnDownloadItemClickListener(tileModel, itemTileBinding.imgTileStatus)
                    }
                    deleteDrawable -> {
                        setOnDeleteClickListener(tileModel)
                    }
                    else -> {
                        setOnDeleteClickListener(tileModel)
                    }
                }

            }
        }
    }

    companion object {
        val DiffCallBack = object : DiffUtil.ItemCallback<TileModel>() {
            override fun areItemsTheSame(oldItem: TileModel, newItem: TileModel): Boolean {
                // Rows count as the same item when their names match, so a renamed tile is treated
                // as removed and re-added.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: TileModel, newItem: TileModel): Boolean {
                // Content changes are found through TileModel's equals; any difference rebinds the
                // row, which checks the files on disk again.
                return oldItem == newItem
            }
        }
    }
}
