/*
 * Contract exposing access and refresh tokens, which AuthResponse fills from JSON.
 */
package com.brasarix.models

interface BaseAuthResponse {
    val accessToken: String
    val refreshToken: String
}
