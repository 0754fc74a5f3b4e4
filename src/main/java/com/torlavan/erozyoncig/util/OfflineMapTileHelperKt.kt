package com.torlavan.erozyoncig.util

/**
 * Tiles are declared as 256 by 256 pixels.
 */
private const val TILE_WIDTH = 256
private const val TILE_HEIGHT = 256
/**
 * Chunk size for copying a tile file into memory.
 */
private const val BUFFER_SIZE = 16 * 1024
