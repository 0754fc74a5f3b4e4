package com.torlavan.erozyoncig.util

/**
 * Tiles are declared as 256 by 256 pixels.
 */
const val TILE_WIDTH = 256
const val TILE_HEIGHT = 256
/**
 * Chunk size for copying a tile file into memory.
 */
const val BUFFER_SIZE = 16 * 1024
