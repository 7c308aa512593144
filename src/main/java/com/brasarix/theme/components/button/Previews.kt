package com.brasarix.theme.components.button

/** Preview group names, so related @Preview functions sort together. */
internal object Previews {
    const val ButtonBar = "ButtonBar"
    const val ButtonBarMigration = "ButtonBar migration"
}
