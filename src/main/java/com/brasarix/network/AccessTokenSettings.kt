/*
 * Declares two string settings used for authentication token storage.
 */
package com.brasarix.network

import com.brasarix.settings.stringSetting

val REFRESH_TOKEN_ENCRYPTED = stringSetting("auth_refresh_token_encrypted")

val ACCESS_TOKEN_RENEW = stringSetting("auth_access_token_renew")
