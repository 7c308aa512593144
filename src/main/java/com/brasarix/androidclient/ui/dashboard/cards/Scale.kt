package com.brasarix.androidclient.ui.dashboard.cards

/**
 * A [Scale] represents the possible time frame chart scales that we can represent.
 */
enum class Scale {
  Week,
  Month,
  /**
   * Charts a billing cycle, listed separately from the calendar Month scale.
   */
  BillingCycle,
}
