/*
 * Gives each navigation action an enum constant holding its navigation graph action resource ID,
 * so callers pass the constant and read id instead of the raw resource.
 */
package com.torlavan.erozyoncig.util

import com.torlavan.erozyoncig.R

enum class NavigationEnum(val id: Int) {
    HOME_TO_SHARE(R.id.action_navigation_home_to_navigation_share_info),
    AVALANCHE_TO_SHARE(R.id.action_navigation_avalanche_to_navigation_share_info),
    AVALANCHE_TO_TILE(R.id.action_navigation_avalanche_to_tileFragment),
    AVALANCHE_TO_LOGIN(R.id.action_navigation_avalanche_to_loginFragment),
    LOGIN_TO_AVALANCHE(R.id.action_loginFragment_to_navigation_avalanche),
    TILE_TO_AVALANCHE(R.id.action_tileFragment_to_navigation_avalanche),
    TILE_TO_OFFLINE(R.id.action_tileFragment_to_offlineMapFragment)
}
