package com.torlavan.erozyoncig.data.model

// Refresh Token Response
data class TokenResponse(
    val refresh: String,
    val access: String
)
