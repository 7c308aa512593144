package com.brasarix.theme.legacy.controls

enum class NavBarMeasureElement { Left1, Left2, Right1, Right2, Center }
