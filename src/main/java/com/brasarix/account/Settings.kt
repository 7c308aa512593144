/*
 * Stores the signed-in User as an encoded setting keyed "user_data".
 */
package com.brasarix.account

import com.brasarix.account.models.User
import com.brasarix.settings.EncodedSetting
import com.brasarix.settings.encodedSetting

val USER_DATA: EncodedSetting<User> = encodedSetting<User>("user_data")
