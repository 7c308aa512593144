// Stand-in for the Lokalise Android SDK (com.lokalise.sdk), which the Maven repository here does not serve.
// The stand-in never fails an update, so no error is ever created.
package com.lokalise.sdk

class LokaliseUpdateError
