package com.brasarix.theme.components

/**
 * A stateless singleton, so every use shares one instance.
 */
internal object SenseSelectableWellIdentity : (Boolean) -> Boolean {
  // Maps the selected state to itself.
  override fun invoke(state: Boolean): Boolean = state
}
