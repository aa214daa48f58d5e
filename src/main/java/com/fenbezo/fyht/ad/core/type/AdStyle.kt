package com.fenbezo.fyht.ad.core.type

enum class AdStyle { SPLASH }
