package com.brasarix.devices.details.cards
