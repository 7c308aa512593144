/*
 * Retrofit callback for a logout request that ignores both the response and any failure, so
 * neither outcome has an effect.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.AuthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private class LogoutCallback : Callback<AuthResponse> {
  override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {}
  override fun onFailure(call: Call<AuthResponse>, t: Throwable) {}
}
