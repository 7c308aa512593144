package com.brasarix.drawables
