/*
 * Holds the fixed keys, tile and query URL templates, unit suffixes and preference names shared
 * across the app.
 */
package com.torlavan.erozyoncig.util

object Constants {
    const val APP_CENTER_KEY="YOUR_APP_CENTER_KEY"
    /**
     * Tile template for a WMS raster layer. The {bbox-epsg-3857} token is the form a Mapbox raster
     * source replaces with each tile's bounds. The 256x256 size matches the tile size.
     */
    const val WATER_TILES="http://veri.tarimorman.gov.tr/tileserver/cem/wms?" +
            "bbox={bbox-epsg-3857}&format=image/png&service=WMS&version=1.1.1" +
            "&request=GetMap&srs=EPSG:3857&width=256" +
            "&height=256&layers=cem:su_erozyonu_haritasi&transparent=true"
    const val WIND_TILES="http://veri.tarimorman.gov.tr/tileserver/cem/wms?" +
            "bbox={bbox-epsg-3857}&format=image/png&service=WMS&version=1.1.1" +
            "&request=GetMap&srs=EPSG:3857&width=256" +
            "&height=256&layers=cem:ruzgar_erozyonu_haritasi&transparent=true"
    const val CIG_TILES=" http://veri.tarimorman.gov.tr/tileserver/cem/wms?" +
            "bbox={bbox-epsg-3857}&format=image/png&service=WMS&version=1.1.1" +
            "&request=GetMap&srs=EPSG:3857&width=256" +
            "&height=256&layers=cem:Potansiyel_Cig_Baslama_Bolgeleri&transparent=true"
    /**
     * Feature-info query template whose BBOX token must be filled in before the request is sent.
     * X=100 and Y=150 are half of WIDTH 200 and HEIGHT 300, so the query targets the centre pixel.
     */
    const val WATER_URL="http://veri.tarimorman.gov.tr/tileserver/cem/wms?" +
            "REQUEST=GetFeatureInfo&SERVICE=WMS&" +
            "SRS=EPSG%3A4326&VERSION=1.1.1&FORMAT=image%2Fpng&" +
            "BBOX={bbox-epsg-3857}&HEIGHT=300&WIDTH=200&LAYERS=cem:su_erozyonu_haritasi&" +
            "QUERY_LAYERS=cem:su_erozyonu_haritasi&INFO_FORMAT=application%2Fjson" +
            "&X=100&Y=150"
    const val WIND_URL="http://veri.tarimorman.gov.tr/tileserver/cem/wms?" +
            "REQUEST=GetFeatureInfo&SERVICE=WMS&" +
            "SRS=EPSG%3A4326&VERSION=1.1.1&FORMAT=image%2Fpng&" +
            "BBOX={bbox-epsg-3857}&HEIGHT=300&WIDTH=200&LAYERS=cem:ruzgar_erozyonu_haritasi&" +
            "QUERY_LAYERS=cem:ruzgar_erozyonu_haritasi&INFO_FORMAT=application%2Fjson" +
            "&X=100&Y=150"
    const val AVALANCHE_URL="http://veri.tarimorman.gov.tr/tileserver/cem/wms?" +
            "REQUEST=GetFeatureInfo&SERVICE=WMS&" +
            "SRS=EPSG%3A4326&VERSION=1.1.1&FORMAT=image%2Fpng&" +
            "BBOX={bbox-epsg-3857}&HEIGHT=300&WIDTH=200&LAYERS=cem:Potansiyel_Cig_Baslama_Bolgeleri&" +
            "QUERY_LAYERS=cem:Potansiyel_Cig_Baslama_Bolgeleri&INFO_FORMAT=application%2Fjson" +
            "&X=100&Y=150"
    /**
     * Appears in WATER_TILES and WATER_URL but not in the wind or avalanche URLs, so a contains
     * check on this string picks out only the water layer.
     */
    const val WATER_URL_CONTAINS="su_erozyonu_haritasi"
    /**
     * The unit suffixes start with a space, so "12.5" + tonType gives "12.5 ton.ha-1.yıl-1".
     */
    const val kgType=" kg.m-2.y-1"
    const val tonType=" ton.ha-1.yıl-1"
    const val LOGIN_STATUS="loginStatus"
    const val OFFLINE_NOTIFICATION_TYPES="notificationType"
    const val OFFLINE_NOTIFICATION="offlineNotification"
    /**
     * BottomSheetMapStyle uses this preferences file and the STYLE key to store the chosen style
     * URL.
     */
    const val MAP_STYLE_PREFERENCES="mapStyle"
    const val STYLE="style"
    const val DOWNLOADED_TILES="downloadedTiles"
    const val FILE_PATH="/storage/emulated/0/Download"
    const val WEATHER_LOCATION_URL="http://servis.mgm.gov.tr/web/merkezler/lokasyon?enlem="
    const val WEATHER_URL="http://servis.mgm.gov.tr/web/sondurumlar?merkezid="


}
