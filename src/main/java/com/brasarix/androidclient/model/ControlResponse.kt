package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The reply to a device control request (SenseRestService.deviceControl). Its callers only wait
 * for it and read no field of it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ControlResponse
