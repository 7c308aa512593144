/*
 * Exception type carrying only a message for bridge link manager failures.
 */
package com.brasarix.bridgelink

class BridgeLinkManagerException(message: String) : Exception(message)
