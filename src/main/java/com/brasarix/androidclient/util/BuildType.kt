package com.brasarix.androidclient.util

/**
 * Description: Enumeration to hold the type of the build debug, QA, beta or release.
 */
enum class BuildType(
    private val buildName: String
) {
    Debug("debug"),
    QA("qa"),
    Beta("beta"),
    Release("release");

    companion object {
        /**
         * Always resolves to Release because the lookup name is fixed. Renaming Release's
         * buildName would make every read throw.
         */
        val buildType: BuildType
            get() = BuildType.values().find { it.buildName == "release" }
                ?: throw IllegalStateException("Unknown build type release")

        /**
         * Each flag re-reads buildType.
         */
        val isDebugBuild get() = buildType == Debug
        val isQaBuild get() = buildType == QA
        val isBetaBuild get() = buildType == Beta
        val isReleaseBuild get() = buildType == Release
    }
}
