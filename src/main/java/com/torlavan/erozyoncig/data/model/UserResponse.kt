package com.torlavan.erozyoncig.data.model

/**
 * Same shape as TokenResponse: refresh and access token strings, both non-null.
 */
data class UserResponse(
    val refresh: String, // refresh token
    val access: String   // access token
)
