package com.brasarix.models
