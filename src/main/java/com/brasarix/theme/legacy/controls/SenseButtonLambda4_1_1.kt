package com.brasarix.theme.legacy.controls

internal fun SenseButtonLambda_4_1_1() {
}
